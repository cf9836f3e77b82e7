package com.lanvitix.connect.addvehicle

import com.lanvitix.connect.addvehicle.di.VehicleDaoFactory
import com.lanvitix.connect.addvehicle.di.VehicleRoomDatabaseFactory
import com.lanvitix.connect.addvehicle.vehicles.database.VehicleDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import vehicle.model.Vehicle

/**
 * The app's vehicle database opened a second time, through the app's own factories: seed it
 * before the app first reads it, and read back what the app stored with [all].
 */
fun vehicleStore(): VehicleDao =
    VehicleDaoFactory.provideVehicleDao(VehicleRoomDatabaseFactory.provideVehicleRoomDatabase(RuntimeEnvironment.getApplication()))

/** Every stored vehicle, by a fresh query. */
fun VehicleDao.all(): List<Vehicle> = runBlocking { observeVehicles().first() }

/** A stored Ford Fiesta Hatchback of Great Britain, AB12CDE, as its lookup gives it. */
fun fiesta(name: String, position: Int) = Vehicle(vehicleMid = "FOR10101", vehicleName = name, vehicleManufacturer = "Ford",
    vehicleModel = "Fiesta Hatchback", vehicleRegistration = "AB12CDE", vehicleImagePath = null, registrationCountry = "gb",
    orderPositionValue = position)
