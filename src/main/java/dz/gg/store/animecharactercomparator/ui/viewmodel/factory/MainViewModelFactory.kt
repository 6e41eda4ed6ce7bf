package dz.gg.store.animecharactercomparator.ui.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dz.gg.store.animecharactercomparator.ui.viewmodel.MainViewModel

/**
 * Hands the context to MainViewModel, which has no no-arg constructor for the default factory.
 */
class MainViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(context) as T
}
