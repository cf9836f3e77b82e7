/*
 * Lets WorkManager build ZensaTraWorker with the injected vehicle, refresh-tracking and AutoData
 * repositories, which the default (Context, WorkerParameters) construction cannot supply.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.lanvitix.connect.addvehicle.api.AutoDataRepository
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import javax.inject.Inject

class ZensaTraWorkerFactory @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val zensaTraRepository: ZensaTraRepository,
    private val autoDataRepository: AutoDataRepository,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Matching is on the canonical class name; any other name yields null, which lets
        // WorkManager fall back to its default way of creating that worker.
        ZensaTraWorker::class.java.canonicalName ->
            ZensaTraWorker(appContext, workerParameters, vehicleRepository, zensaTraRepository, autoDataRepository)
        else -> null
    }
}
