/*
 * Writes a version 1 vehicle database by hand in SQL at the app's database path. It then opens the
 * file through the app's own database provider, so the 1-to-2 migration runs. The test checks that
 * the old row's fields survive and that its new order position is null.
 */
package com.lanvitix.connect.addvehicle.vehicles.database

import android.database.sqlite.SQLiteDatabase
import com.lanvitix.connect.addvehicle.di.VehicleDatabaseModule
import com.lanvitix.connect.model.Tyre
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A version 1 database, written with SQL, opens through the app's database with its migration. */
@RunWith(RobolectricTestRunner::class)
class Migration1To2Test {

    @Test
    fun version1RowsKeepTheirDataAndHaveNoOrderPosition() {
        val context = RuntimeEnvironment.getApplication()
        // The databases directory may not exist yet in a fresh Robolectric app.
        val file = context.getDatabasePath("vehicle_database").apply { parentFile!!.mkdirs() }
        // The tyre columns hold the app's converter output, so the migrated row can be read back
        // through it.
        val tyre = TyreConverter().toJson(Tyre(tyrePosition = Tyre.Position.FRONT_LEFT))
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `vehicle_table` (`vehicle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`vehicleMid` TEXT, `vehicleName` TEXT, `vehicleManufacturer` TEXT, `vehicleModel` TEXT, " +
                "`vehicleRegistration` TEXT, `vehicleImagePath` TEXT, `countryOfRegistration` TEXT, " +
                "`frontLeftTyre` TEXT NOT NULL, `frontRightTyre` TEXT NOT NULL, `rearLeftTyre` TEXT NOT NULL, `rearRightTyre` TEXT NOT NULL)")
            db.execSQL("INSERT INTO vehicle_table (vehicleName, vehicleRegistration, countryOfRegistration, " +
                "frontLeftTyre, frontRightTyre, rearLeftTyre, rearRightTyre) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf("Old car", "AB12CDE", "gb", tyre, tyre, tyre, tyre))
            // Marks the file as version 1, so opening it at the newer version triggers the
            // migration.
            db.version = 1
        }

        val dao = VehicleDatabaseModule.provideVehicleDatabase(context).vehicleDao()
        // single() fails unless exactly the one inserted row survived.
        val vehicle = runBlocking { dao.observeVehicles().first() }.single()

        assertEquals(listOf("Old car", "AB12CDE", "gb", null),
            listOf(vehicle.vehicleName, vehicle.vehicleRegistration, vehicle.registrationCountry, vehicle.orderPositionValue))
    }
}
