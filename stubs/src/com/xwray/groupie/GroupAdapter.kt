// Stand-in for Groupie (not served here): a RecyclerView adapter over a flat list of groups,
// each group a run of items; an item's layout id is its view type.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

interface Group {
    fun getItemCount(): Int
    fun getItem(position: Int): Item<*>
}

abstract class Item<VH : GroupieViewHolder> : Group {
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    open fun getViewType(): Int = getLayout()

    override fun getItemCount() = 1

    override fun getItem(position: Int): Item<*> =
        if (position == 0) this else throw IndexOutOfBoundsException("Item has one position, not $position")
}

/**
 * [VH] only names the holder kind the caller expects; holders are made by the items themselves,
 * so an adapter of a holder subtype also serves where the base holder kind is asked for.
 */
open class GroupAdapter<out VH : GroupieViewHolder> : RecyclerView.Adapter<GroupieViewHolder>() {
    private val groups = mutableListOf<Group>()

    /** The latest item seen for each view type, used to make holders of that type. */
    private val itemsByViewType = mutableMapOf<Int, Item<*>>()

    fun add(group: Group) {
        val start = itemCount
        groups += group
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun addAll(newGroups: Collection<Group>) {
        val start = itemCount
        groups += newGroups
        notifyItemRangeInserted(start, newGroups.sumOf { it.getItemCount() })
    }

    fun clear() {
        val count = itemCount
        groups.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in groups) {
            if (rest < group.getItemCount()) return group.getItem(rest)
            rest -= group.getItemCount()
        }
        throw IndexOutOfBoundsException("No item at $position of $itemCount")
    }

    override fun getItemCount() = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int =
        getItem(position).also { itemsByViewType[it.getViewType()] = it }.getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = itemsByViewType[viewType] ?: throw IllegalStateException("No item has view type $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (getItem(position) as Item<GroupieViewHolder>).bind(holder, position)
    }
}
