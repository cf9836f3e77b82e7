/*
 * Acts as a singleton WorkerFactory that routes worker creation to two delegate factories, one for
 * file downloads and one for ZensaTraWorker. DelegatingWorkerFactory asks each added factory in
 * order and uses the first non-null worker. This is how those workers receive the injected queue
 * and repositories rather than being built by reflection.
 */
package com.lanvitix.connect

import androidx.work.DelegatingWorkerFactory
import com.lanvitix.connect.addvehicle.api.AutoDataRepository
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadQueue
import com.lanvitix.connect.calverel.interaction.filedownload.FileDownloadWorkerFactory
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraWorkerFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataSyncWorker @Inject constructor (
    fileDownloadQueue: FileDownloadQueue,
    vehicleRepository: VehicleRepository,
    zensaTraRepository: ZensaTraRepository,
    autoDataRepository: AutoDataRepository
) : DelegatingWorkerFactory() {
    init {
        addFactory(FileDownloadWorkerFactory(fileDownloadQueue))

        addFactory(ZensaTraWorkerFactory(vehicleRepository, zensaTraRepository, autoDataRepository))
    }
}
