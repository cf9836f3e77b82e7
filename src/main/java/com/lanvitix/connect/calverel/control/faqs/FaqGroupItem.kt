/*
 * Groupie row for one FAQ group, holding its own nested list.
 */
package com.lanvitix.connect.calverel.control.faqs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.connect.calverel.R
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.viewbinding.BindableItem
import app.binding2.ItemFaqGroupBinding

class FaqGroupItem(
    val title: String, val questions: List<FaqAnswerItem>
) : BindableItem<ItemFaqGroupBinding>() {
    override fun getLayout() = R.layout.item_faq_group

    override fun bind(viewBinding: ItemFaqGroupBinding, position: Int) {
        // A new expandable group is built on every bind, headed by a toggle item showing the title
        // and holding the answer items as children, so expansion state does not survive rebinding.
        val adapter = ExpandableGroup(FaqToggleItem(title))
        adapter.addAll(questions)
        viewBinding.listView.adapter = GroupieAdapter().apply { add(adapter) }
        viewBinding.listView.layoutManager = LinearLayoutManager(viewBinding.root.context)
    }

    override fun initializeViewBinding(view: View): ItemFaqGroupBinding = ItemFaqGroupBinding.bind(view)
}
