// Stand-in for Groupie's data binding items (not served here): the item's layout is bound
// through DataBindingUtil and the binding is handed to bind(binding, position).
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

open class GroupieViewHolder<T : ViewDataBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)

abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>>() {

    /** Fills the row; whatever it returns is ignored. */
    abstract fun bind(viewBinding: T, position: Int): Any?

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(
            DataBindingUtil.bind<T>(itemView)
                ?: throw IllegalStateException("Layout ${getLayout()} is not a data binding layout")
        )

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }
}
