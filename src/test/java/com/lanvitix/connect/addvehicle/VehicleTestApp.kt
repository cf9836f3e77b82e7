package com.lanvitix.connect.addvehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.lanvitix.connect.R
import com.lanvitix.connect.addvehicle.api.VehicleApiClientFactory
import com.lanvitix.connect.addvehicle.api.VehicleApiServiceFactory
import com.lanvitix.connect.addvehicle.di.VehicleApiConfigFactory
import com.lanvitix.connect.addvehicle.di.VehicleApiDataSourceFactory
import com.lanvitix.connect.addvehicle.di.VehicleDaoFactory
import com.lanvitix.connect.addvehicle.di.VehicleRoomDatabaseFactory
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragment
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragmentMembersInjector
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModel
import com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesViewModelFactory
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepositoryFactory
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment_MembersInjector
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel
import com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchViewModel_Factory
import com.lanvitix.connect.di.CoroutineModule
import com.lanvitix.connect.di.ViewModelMapFactory
import com.lanvitix.stubs.vehicledata.VehicleDataServer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.PermissionHelper
import vehicle.model.Vehicle

/**
 * The vehicle part joined as the app's DI joins it, through the committed factories and
 * injectors, against the vehicle-data stand-in; and a host activity for its screens.
 */
class VehicleTestApp {
    val context: Context = RuntimeEnvironment.getApplication()
    val server = VehicleDataServer().apply { start() }
    private val coroutines = CoroutineModule()
    val dao = VehicleDaoFactory.provideVehicleDao(VehicleRoomDatabaseFactory.create { context }.get())
    val vehicleRepository = VehicleRepositoryFactory.newInstance(dao, coroutines.provideDefaultDispatcher())
    val autoDataRepository = VehicleApiClientFactory.newInstance(
        VehicleApiServiceFactory.newInstance(VehicleApiDataSourceFactory.provideVehicleApiDataSource()),
        VehicleApiConfigFactory.provideVehicleApiConfig(), coroutines.provideDefaultDispatcher())
    private val viewModelFactory = ViewModelMapFactory.newInstance(mapOf(
        VehicleRegistrationSearchViewModel::class.java to Provider<ViewModel> {
            VehicleRegistrationSearchViewModel_Factory.newInstance(vehicleRepository, autoDataRepository) },
        ManageVehiclesViewModel::class.java to Provider<ViewModel> {
            ManageVehiclesViewModelFactory.newInstance(coroutines.provideIoScope(), coroutines.provideDefaultDispatcher(), vehicleRepository) }))
    private lateinit var injector: DispatchingAndroidInjector<Any>

    init {
        injector = DispatchingAndroidInjector_Factory.newInstance(mapOf(
        VehicleRegistrationSearchFragment::class.java to factory<VehicleRegistrationSearchFragment> {
            VehicleRegistrationSearchFragment_MembersInjector.create({ injector }, { PermissionHelper(context) }, { viewModelFactory }).injectMembers(it) },
        ManageVehiclesFragment::class.java to factory<ManageVehiclesFragment> {
            ManageVehiclesFragmentMembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) }), emptyMap())
        HostActivity.injector = injector
    }

    private fun <T> factory(inject: (T) -> Unit) =
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector { inject(it) } } }

    fun stop() = server.stop()

    fun vehicles(): List<Vehicle> = runBlocking { dao.observeVehicles().first() }

    fun save(vararg vehicles: Vehicle) = runBlocking { vehicles.forEach { dao.insertVehicle(it) } }

    /** The host's intent for a navigation graph of res/xml with its start arguments. */
    fun intent(graph: Int, args: Bundle? = null): Intent =
        Intent(context, HostActivity::class.java).putExtra("graph", graph).putExtra("args", args)

    companion object {
        fun vehicle(name: String, position: Int, registration: String = "AB12CDE") = Vehicle(
            vehicleMid = "FOR10101", vehicleName = name, vehicleManufacturer = "Ford", vehicleModel = "Fiesta Hatchback",
            vehicleRegistration = registration, vehicleImagePath = null, registrationCountry = "gb", orderPositionValue = position)

        /** Runs the main looper until [value] gives a result, while the database and server work. */
        fun <T : Any> await(value: () -> T?): T {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(50)
            }
            fail("timed out")
            throw IllegalStateException()
        }
    }

    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        override fun androidInjector(): AndroidInjector<Any> = injector

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                val host = NavHostFragment.create(intent.getIntExtra("graph", 0), intent.getBundleExtra("args"))
                supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            }
        }

        companion object {
            lateinit var injector: DispatchingAndroidInjector<Any>
        }
    }
}
