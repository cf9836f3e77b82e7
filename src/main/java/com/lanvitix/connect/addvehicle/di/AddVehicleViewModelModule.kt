/*
 * Binds each of the two view models into a map keyed by its class, which a
 * ViewModelProvider.Factory can look up; ManageVehiclesFragment gets its view model through such
 * an injected factory. A new view model needs an entry here, or the map has no key for it.
 */
package com.lanvitix.connect.addvehicle.di

import androidx.lifecycle.ViewModel
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModel
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel
import com.lanvitix.connect.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddVehicleViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ManageVehiclesViewModel::class)
    abstract fun bindManageVehiclesViewModel(viewModel: ManageVehiclesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VehicleRegistrationSearchViewModel::class)
    abstract fun bindVehicleRegistrationSearchViewModel(viewModel: VehicleRegistrationSearchViewModel): ViewModel
}
