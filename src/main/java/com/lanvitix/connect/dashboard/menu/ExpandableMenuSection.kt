/*
 * List row that contains its own nested RecyclerView. On each bind it wraps the given menu items
 * in an `ExpandableGroup` headed by an `ExpandableHeaderItem`. It puts that group in a new
 * `GroupieAdapter` and attaches the adapter to the row's RecyclerView.
 */
package com.lanvitix.connect.dashboard.menu

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import com.lanvitix.connect.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

class ExpandableMenuSection(
    @StringRes private val titleStringRes: Int,
    private val expandedMenuItems: List<MenuItem<*>>
) : BindableItem<RecyclerBinding>() {
    override fun bind(binding: RecyclerBinding, position: Int) {
        // A new group and adapter are built on every bind, so any expanded state from an earlier
        // bind is not carried over.
        ExpandableGroup(ExpandableHeaderItem(titleStringRes)).apply {
            addAll(expandedMenuItems)
        }.let {
            GroupieAdapter().apply {
                add(it)
            }
        }.also {
            binding.recyclerView.apply {
                adapter = it
                // The vertical linear layout manager uses the row's own context.
                layoutManager = LinearLayoutManager(binding.root.context)
            }
        }
    }

    override fun initializeViewBinding(view: View): RecyclerBinding {
        return RecyclerBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.recycler_list
    }
}
