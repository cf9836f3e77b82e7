/*
 * Stand-in for the lifecycle-logging library that the app starts in App.onCreate and whose
 * annotation it carries (com.galvenor.lifecyklelog.LifecycleLog); the library is served by no
 * registry reachable here. Written from the app's calls: initialize(application) logs the
 * lifecycle events of every activity and fragment annotated with @LifecycleLog.
 */
package app.bulb

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galvenor.lifecyklelog.LifecycleLog
import timber.log.Timber

object Bulb {

    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityWatcher)
    }

    /** Logs [owner]'s lifecycle events when its class carries @LifecycleLog, as the annotation asks. */
    private fun watch(owner: LifecycleOwner) {
        val annotation = owner.javaClass.getAnnotation(LifecycleLog::class.java) ?: return
        val tag = annotation.className.ifEmpty { owner.javaClass.simpleName }
        val events = annotation.overrideLogEvents.toSet()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (events.isEmpty() || event in events) Timber.d("$tag ⇀ $event")
        })
    }

    private object ActivityWatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is LifecycleOwner) watch(activity)
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(FragmentWatcher, true)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private object FragmentWatcher : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) = watch(f)
    }
}
