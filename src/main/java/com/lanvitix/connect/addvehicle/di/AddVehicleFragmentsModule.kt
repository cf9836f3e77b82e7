/*
 * Dagger-Android module that creates an injector for each of the two fragments, so a
 * DaggerFragment such as ManageVehiclesFragment gets its @Inject fields when attached.
 */
package com.lanvitix.connect.addvehicle.di

import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragment
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddVehicleFragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeManageVehiclesFragment(): ManageVehiclesFragment

    @ContributesAndroidInjector
    abstract fun contributeVehicleRegistrationSearchFragment(): VehicleRegistrationSearchFragment
}
