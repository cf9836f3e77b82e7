/*
 * Launches the launcher activity in Robolectric, follows it to the screen it opens, and prints
 * that screen's class, its fragments one level deep and the texts a user would see. The await
 * helper does the waiting, and the recursive texts walk does the reading.
 */
package com.lanvitix.connect

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (tools/start.sh): Robolectric hosts the app, the launcher's activity
 * from the manifest starts it, and the screen it lands on is printed with its visible texts. Not a
 * test of its own (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume, as the system would.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        val next = await { shadowOf(splash).nextStartedActivity }
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Runs posted work such as fragment transactions, so the fragment list and the views are
        // complete before they are read.
        ShadowLooper.idleMainLooper()
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.map { it.javaClass.simpleName }
        println("Screen: ${screen.javaClass.simpleName} ${fragments.joinToString(" > ")}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // Keeps only shown, non-blank texts, collected depth-first in child order.
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
