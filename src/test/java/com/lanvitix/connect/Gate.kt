package com.lanvitix.connect

import android.content.Intent
import android.view.View
import android.widget.ScrollView
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.onboarding.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Goes through onboarding as a user does, past the EULA (the licence gate: its accept button shows
 * only once the text is scrolled to its end), and returns the intent of the screen it opens.
 */
fun passTheEula(): Intent {
    val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    await { onboarding.findViewById<View>(R.id.action_button) }.performClick()
    val scroll = await { onboarding.findViewById<ScrollView>(R.id.scroll_view) }
    scroll.scrollTo(0, scroll.getChildAt(0).height)
    // Robolectric draws no frames, so the frame's scroll-changed call is made here.
    ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
    onboarding.findViewById<View>(R.id.button)!!.performClick()
    return shadowOf(onboarding).nextStartedActivity
}
