/*
 * Feeds the pager one StepFragment per step, in list order, and marks only the page at the last
 * index to show the confirm button; with six steps that is position 5.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanvitix.connect.calverel.interaction.CalveRelModel

class StepPagerAdapter(private val calveRel: CalveRelModel, parent: Fragment, private val steps: List<InstallationStep>) : FragmentStateAdapter(parent) {
    private fun isLastPosition(position: Int) = position == steps.lastIndex

    override fun createFragment(position: Int): Fragment = StepFragment.newInstance(calveRel, steps[position], isLastPosition(position))

    override fun getItemCount() = steps.size
}
