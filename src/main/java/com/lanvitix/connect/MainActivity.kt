/*
 * Shows the activity_main layout; the Navigator companion lets other screens open it.
 */
package com.lanvitix.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.android.support.DaggerAppCompatActivity

class MainActivity : DaggerAppCompatActivity() {
    companion object Navigator {
        /**
         * Uses a plain explicit intent with no flags, so the caller stays on the back stack unless
         * it finishes itself.
         */
        fun launch(fromActivity: Activity) {
            val intent = Intent(fromActivity, MainActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
    }
}
