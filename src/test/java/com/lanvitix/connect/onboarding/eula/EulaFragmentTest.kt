/*
 * Starts OnboardingActivity on a short screen, so the licence text must scroll, taps through the
 * introduction, and then checks the accept button. The button stays invisible and ignores clicks
 * until the scroll view reports the end of the text. Accepting then starts MainActivity, finishes
 * the onboarding activity and stores the onboarding flag, which is read back through the
 * preference flow.
 */
package com.lanvitix.connect.onboarding.eula

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import com.lanvitix.connect.ClosesTheApp
import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.R
import com.lanvitix.connect.await
import com.lanvitix.connect.onboarding.OnboardingActivity
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.start
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** From the introduction to the EULA, the licence gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h160dp")
class EulaFragmentTest {
    @get:Rule val closes = ClosesTheApp()

    @Test
    fun acceptShowsOnlyAtTheEndOfTheTextAndStoresTheFlagAndOpensMain() {
        val preferences = PreferenceRepository(RuntimeEnvironment.getApplication())
        val activity = start(OnboardingActivity::class.java)
        // The introduction's action button leads to the licence screen. await covers the button
        // appearing after start.
        await { activity.findViewById<View>(R.id.action_button) }.performClick()
        val scroll = await { activity.findViewById<ScrollView>(R.id.scroll_view) }
        val accept = activity.findViewById<Button>(R.id.button)!!
        // A short screen: the text needs scrolling. Until its end shows, accepting does nothing.
        assertEquals(View.INVISIBLE, accept.visibility)
        accept.performClick()
        // No activity started and the activity not finishing: the click on the invisible button
        // had no effect.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Scrolled to the end; Robolectric draws no frame, so the frame's scroll-changed call is made here.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // Calls the ViewTreeObserver's non-public dispatch method by reflection, so its
        // scroll-changed listeners run.
        ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
        assertEquals(View.VISIBLE, accept.visibility)
        accept.performClick()

        // Only the target's class name is compared, so the intent's flags and extras don't matter
        // here.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The flag is stored asynchronously. takeIf turns false into null, so the flow is polled
        // until it reads true.
        assertTrue(await { runBlocking { preferences.onboardingCompletedFlow.first() }.takeIf { it } })
    }
}
