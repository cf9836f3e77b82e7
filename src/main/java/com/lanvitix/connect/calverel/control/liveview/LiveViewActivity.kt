/*
 * Hosts the live view screen by inflating its layout, and its companion helper starts it through a
 * caller-supplied result launcher, so the caller receives whatever result the hosted fragment sets
 * before finishing.
 */
package com.lanvitix.connect.calverel.control.liveview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.lanvitix.connect.calverel.R
import dagger.android.support.DaggerAppCompatActivity

/**
 * Activity for displaying the dashcams live view video stream.
 */
class LiveViewActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_view)
    }

    companion object {
        /**
         * Boolean extras put into the OK result intent: HOME_KEY on toolbar home taps,
         * SETTINGS_KEY on close button taps.
         */
        const val HOME_KEY = "Home"
        const val SETTINGS_KEY = "Settings"

        /**
         * Start live view activity for Result.
         */
        fun launch(fromActivity: Activity, activityLauncher: ActivityResultLauncher<Intent>) {
            activityLauncher.launch(Intent(fromActivity, LiveViewActivity::class.java))
        }
    }
}
