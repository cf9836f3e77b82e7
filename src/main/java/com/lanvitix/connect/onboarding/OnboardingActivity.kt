/*
 * Hosts onboarding by inflating the onboarding layout in onCreate, and the companion launcher is
 * how other activities open it.
 */
package com.lanvitix.connect.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvitix.connect.R
import dagger.android.support.DaggerAppCompatActivity

class OnboardingActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }

    companion object {
        /**
         * The caller is not finished here, so it stays on the back stack unless it finishes
         * itself.
         */
        fun launch(fromActivity: Activity) {
            val intent = Intent(fromActivity, OnboardingActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }
}
