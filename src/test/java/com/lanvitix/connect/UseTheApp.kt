/*
 * Helpers that drive the app as a user would under Robolectric. Activities are started through
 * start, which records each controller so that ClosesTheApp can close them after the test and then
 * flush the shared DataStores. Input goes through tap and touch. Every wait goes through await,
 * which runs the paused main looper forward in 10 ms steps while other threads run, until a
 * condition yields a value.
 */
package com.lanvitix.connect

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lanvitix.connect.model.Tyre
import com.lanvitix.connect.onboarding.OnboardingActivity
import com.lanvitix.connect.preferences.getSettingsDataStore
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraDataStoreMediator
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/*
 * The app as a user meets it, for the tests: past the EULA to the main screen, taps as a finger
 * gives them, and waits while the app's threads and the stand-ins answer.
 */

/**
 * Goes through onboarding as a user does, past the EULA (the licence gate: its accept button shows
 * only once the text is scrolled to its end), and returns the intent of the screen it opens.
 */
fun passTheEula(): Intent {
    val onboarding = start(OnboardingActivity::class.java)
    // The onboarding's first button leads to the EULA; it is awaited because the screen may lay it
    // out later.
    await { onboarding.findViewById<View>(R.id.action_button) }.performClick()
    val scroll = await { onboarding.findViewById<ScrollView>(R.id.scroll_view) }
    // Scrolling by the content's full height reaches the end of the text.
    scroll.scrollTo(0, scroll.getChildAt(0).height)
    // Robolectric draws no frames, so the frame's scroll-changed call is made here.
    ReflectionHelpers.callInstanceMethod<Unit>(scroll.viewTreeObserver, "dispatchOnScrollChanged")
    onboarding.findViewById<View>(R.id.button)!!.performClick()
    // Robolectric records the started activity instead of launching it, so its intent is returned
    // for the caller to start.
    return shadowOf(onboarding).nextStartedActivity
}

/** The main screen (the dashboard), as accepting the EULA opens it. */
fun openMain(): MainActivity = start(MainActivity::class.java, passTheEula())

/**
 * Shared by every test in the process: start adds to it and ClosesTheApp empties it.
 */
private val started = mutableListOf<ActivityController<*>>()

/** Creates the activity and brings it to the front, as the system does; [ClosesTheApp] closes it. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

/**
 * Closes every activity the test started, while the test's app still stands. Robolectric leaves
 * them alive, and they would answer a later test's events (the DataStore that every app instance
 * shares, the main looper) with an app whose receivers are gone. Then lets the stores settle.
 */
class ClosesTheApp : ExternalResource() {
    override fun after() {
        // Cleared first: an activity that fails to close is not closed again by the next test.
        val closing = started.asReversed().toList()
        started.clear()
        // Closes the newest first, so each activity closes before the one that started it.
        closing.forEach { it.close() }
        settleTheStores()
    }
}

/**
 * Runs the main looper until both DataStores, which every test in the run shares, have made the
 * edits queued so far. An edit from the main dispatcher makes its change on the main looper; were
 * the looper reset with that still queued, the store would wait for it for good and every later
 * edit with it. A no-op edit from another thread comes after them.
 */
private fun settleTheStores() {
    val app = RuntimeEnvironment.getApplication()
    // Runs on the IO dispatcher, not the test thread, because the queued edits need the main
    // looper, and only await drives it here.
    val settled = CoroutineScope(Dispatchers.IO).async {
        getSettingsDataStore(app).edit { }
        // A removal through the second store, queued behind its pending edits.
        ZensaTraDataStoreMediator(app).remove(-1, Tyre.Position.FRONT_LEFT)
    }
    // Polling first keeps the main looper running while the edits finish; blocking at once would
    // stall the looper they wait on.
    await { settled.takeIf { it.isCompleted } }
    // Only rethrows a failure of the edits, as the job has already completed.
    runBlocking { settled.await() }
}

/** The main screen's navigation: the dashboard and every graph it opens. */
val MainActivity.nav: NavController get() = findNavController(R.id.main_nav_host)

/** The screen on top of the main navigation host, once it is a [T] with its view. */
inline fun <reified T : Fragment> MainActivity.screen(): T = await {
    (supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment as? T)
        ?.takeIf { it.view != null }
}

/** A finger's [action] at the view's centre, dispatched to its window; the finger went down at [down]. */
fun touch(view: View, action: Int, down: Long) {
    // Coordinates relative to the window, matching the root view that receives the event.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // The event is sent from the root, so hit-testing picks whichever view is on top at that
    // point, not necessarily this view.
    view.rootView.dispatchTouchEvent(
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/**
 * A tap as a finger gives it: the view scrolled into the screen as a user scrolls to it, then down
 * and up at its centre, dispatched to its window, so that the view drawn on top there takes it.
 */
fun tap(view: View) {
    // immediate = true makes enclosing scroll views scroll without animation.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    // Lets the scroll and the layout it causes finish before the view's position is read.
    shadowOf(Looper.getMainLooper()).idle()
    // Down and up share this down time, so they form one gesture.
    val down = SystemClock.uptimeMillis()
    touch(view, MotionEvent.ACTION_DOWN, down)
    touch(view, MotionEvent.ACTION_UP, down)
    // Runs the click, which a view posts after the up event.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The alert dialog on top, once shown. */
fun dialog() = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

/** Taps the positive button of the alert dialog on top. */
fun confirm() = tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE))

/** The shown text view with [text], once the screen has laid it out. */
fun Activity.textView(text: String): TextView = await { find(window.decorView, text) }

private fun find(view: View, text: String): TextView? = when {
    view is TextView && view.text.toString() == text && view.isShown -> view
    // Searches depth-first and returns the first shown match in child order; null makes await try
    // again.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/**
 * Runs the main looper, its clock going along with the time that passes, until [value] gives a
 * result, while the app's threads and the stand-ins answer.
 */
fun <T : Any> await(value: () -> T?): T {
    // Twenty seconds of wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        // Advances the paused looper's clock by 10 ms and runs what became due, so delayed posts
        // fire: a post delayed by 500 ms runs after about 50 rounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        value()?.let { return it }
        // Throws IllegalStateException once the deadline passes without a value.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Lets background threads and the test servers make progress between rounds.
        Thread.sleep(10)
    }
}

/**
 * Puts a system property back to the value the run gave it (the build points the camera and the
 * vehicle-data API at this machine), after a test pointed it at a stand-in of its own.
 */
fun restoreProperty(key: String, previous: String?) {
    // A null previous value means the property was unset, so it is cleared rather than set.
    if (previous == null) System.clearProperty(key) else System.setProperty(key, previous)
}
