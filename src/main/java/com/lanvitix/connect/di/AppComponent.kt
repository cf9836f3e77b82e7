/*
 * Declares the app's root Dagger graph, which merges all listed modules into one component and
 * injects App through AndroidInjector. AndroidInjectionModule supplies the injector maps that
 * dagger-android uses for framework classes. The Builder must receive both an Application and a
 * Context before build(), because several modules here, such as BleModule, ServiceModule and
 * PreferencesModule, take a Context parameter that only this binding satisfies.
 */
package com.lanvitix.connect.di

import android.app.Application
import android.content.Context
import app.di.modules.ActivityModule
import app.di.modules.FragmentModule
import app.di.modules.ViewModelModule
import com.lanvitix.connect.App
import com.lanvitix.connect.addvehicle.di.AddVehicleApiModule
import com.lanvitix.connect.addvehicle.di.AddVehicleFragmentsModule
import com.lanvitix.connect.addvehicle.di.AddVehicleViewModelModule
import com.lanvitix.connect.addvehicle.di.VehicleDatabaseModule
import com.lanvitix.connect.calverel.di.CalveRelModule
import com.lanvitix.connect.calverel.di.WifiModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton
import zensatra.di.ZensaTraModule

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        ActivityModule::class,
        FragmentModule::class,
        ViewModelModule::class,
        AddVehicleFragmentsModule::class,
        AddVehicleViewModelModule::class,
        CalveRelModule::class,
        ZensaTraModule::class,
        WifiModule::class,
        BleModule::class,
        ServiceModule::class,
        CoroutineModule::class,
        PreferencesModule::class,
        WorkModule::class,
        ExecutorModule::class,

        // add-vehicle module
        VehicleDatabaseModule::class,
        AddVehicleApiModule::class,
    ]
)
interface AppComponent : AndroidInjector<App> {

    override fun inject(app: App)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        // Application and Context are separate keys, so providers asking for Context get exactly
        // what is passed here, not the Application instance.
        @BindsInstance
        fun context(applicationContext: Context): Builder

        fun build(): AppComponent
    }
}
