/*
 * Base ViewModel that gives subclasses a main-thread coroutine scope, preferences, the Room
 * database with its character and notes DAOs, and an observable theming holder. Work launched in
 * the scope runs under parentJob, which onCleared cancels.
 */
package dz.gg.store.animecharactercomparator.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dz.gg.store.animecharactercomparator.data.database.AppRoomDatabase
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseViewModel constructor(context: Context) : ViewModel() {

    internal var parentJob = Job()
    internal val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Main
    /**
     * Built once from the parentJob held at construction, so reassigning parentJob later does not
     * move this scope to the new job.
     */
    internal val scope = CoroutineScope(coroutineContext)
    internal val prefs = Prefs(context)
    private val _theming = MutableLiveData<DatabindingThemingUtils>()
    val theming: LiveData<DatabindingThemingUtils>
        get() = _theming

    fun setTheming(themingUtils: DatabindingThemingUtils) {
        _theming.value = themingUtils
    }

    /**
     * Declared after scope because properties initialize in declaration order and the database is
     * handed that scope along with the application context.
     */
    internal val roomDb = AppRoomDatabase.getDatabase(context.applicationContext, scope)
    internal val characterDao = roomDb.characterDao()
    internal val updateNotesDao = roomDb.notesDao()


    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }
}
