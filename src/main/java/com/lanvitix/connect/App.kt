/*
 * Starts the application. It builds the Dagger component used for injection and, as a
 * Configuration.Provider, hands WorkManager the injected Configuration instead of the default one.
 * onCreate initializes Bulb and enqueues a one-time ZensaTraWorker request, so each process start
 * adds another such request.
 */
package com.lanvitix.connect

import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.bulb.Bulb
import com.lanvitix.connect.di.AppComponentImpl
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraWorker
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

open class App : DaggerApplication(), Configuration.Provider {

    @Inject lateinit var workerConfiguration: Configuration

    public override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return AppComponentImpl
            .builder()
            .application(this)
            .context(this)
            .build()
    }

    /**
     * workerConfiguration is lateinit and is set during injection in super.onCreate; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = workerConfiguration

    override fun onCreate() {
        super.onCreate()

        Bulb.initialize(this)

        scheduleZensaTra()
    }

    private fun scheduleZensaTra() {
        val workerBuilder = OneTimeWorkRequest.Builder(ZensaTraWorker::class.java)

        val zensaTraWorker: WorkRequest = workerBuilder.build()
        WorkManager.getInstance(this).enqueue(zensaTraWorker)
    }
}
