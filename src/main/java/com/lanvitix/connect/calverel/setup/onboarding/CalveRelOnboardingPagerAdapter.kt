/*
 * Reports as many pager pages as OnboardingStage has values and builds each page's fragment from
 * its position. createFragment maps positions 0 to 2 to a stage, then passes position, stage id,
 * page count and the shared model to CalveRelOnboardingFragment.newInstance.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanvitix.connect.calverel.interaction.CalveRelModel

class CalveRelOnboardingPagerAdapter(fragment: Fragment, private val calveRelModel: CalveRelModel?) : FragmentStateAdapter(fragment) {

    private val pageCount = OnboardingStage.values().size

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        // Any position past 2 throws, so this mapping must grow along with OnboardingStage, or
        // getItemCount will report pages it cannot build.
        return when (position) {
            0 -> OnboardingStage.EnableHotspot
            1 -> OnboardingStage.SelectCalveRel
            2 -> OnboardingStage.NameCalveRel
            else -> throw IllegalStateException("Unsupported position for CalveRelOnboarding pager.")
        }.let {
            CalveRelOnboardingFragment.newInstance(
                position = position,
                stageId = it.id,
                numSteps = pageCount,
                calverelModel = calveRelModel
            )
        }
    }
}
