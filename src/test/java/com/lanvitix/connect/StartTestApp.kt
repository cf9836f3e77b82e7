package com.lanvitix.connect

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.device.Discovery
import com.lanvitix.connect.addvehicle.VehicleTestApp.Companion.await
import com.lanvitix.connect.addvehicle.di.VehicleDaoFactory
import com.lanvitix.connect.addvehicle.di.VehicleRoomDatabaseFactory
import com.lanvitix.connect.addvehicle.vehicles.VehicleRepositoryFactory
import com.lanvitix.connect.applicationsupport.AppVersionViewModel
import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment
import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment_MembersInjector
import com.lanvitix.connect.applicationsupport.ApplicationSupportMenu_Factory
import com.lanvitix.connect.dashboard.DashboardFragment
import com.lanvitix.connect.dashboard.DashboardFragment_MembersInjector
import com.lanvitix.connect.dashboard.DashboardViewModel
import com.lanvitix.connect.dashboard.DashboardViewModel_Factory
import com.lanvitix.connect.dashboard.menu.DashboardMenu_Factory
import com.lanvitix.connect.dashboard.menu.DebugSettingsFragment
import com.lanvitix.connect.dashboard.menu.DebugSettingsFragment_MembersInjector
import com.lanvitix.connect.dashboard.menu.DebugSettingsViewModel
import com.lanvitix.connect.dashboard.menu.MenuFragment
import com.lanvitix.connect.dashboard.menu.MenuFragment_MembersInjector
import com.lanvitix.connect.dashboard.menu.MenuSettings_Factory
import com.lanvitix.connect.dashboard.menu.MenuViewModel
import com.lanvitix.connect.dashboard.menu.MenuViewModel_Factory
import com.lanvitix.connect.di.ViewModelMapFactory
import com.lanvitix.connect.libraries.LibrariesFragment
import com.lanvitix.connect.libraries.LibrariesFragmentMembersInjector
import com.lanvitix.connect.libraries.LibrariesRepositoryFactory
import com.lanvitix.connect.libraries.LibrariesViewModel
import com.lanvitix.connect.libraries.LibrariesViewModelFactory
import com.lanvitix.connect.login.LoginFragment
import com.lanvitix.connect.onboarding.OnboardingActivity
import com.lanvitix.connect.onboarding.OnboardingManagerFactory
import com.lanvitix.connect.onboarding.OnboardingViewModel
import com.lanvitix.connect.onboarding.eula.EulaFragment
import com.lanvitix.connect.onboarding.eula.EulaFragmentMembersInjector
import com.lanvitix.connect.onboarding.introduction.IntroductionFragment
import com.lanvitix.connect.preferences.PreferenceRepository
import com.lanvitix.connect.tyreinflator.interaction.DeviceFilter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/**
 * The app's start joined as AppComponentImpl joins it, through the committed factories and
 * injectors, until App joins the build: the application of the tests that launch the splash, the
 * onboarding and the main screen. The device filter records the addresses handed to it.
 */
class StartTestApp : Application(), HasAndroidInjector {
    val preferences by lazy { PreferenceRepository(this) }
    val handedMacs = mutableListOf<String>()
    private val deviceFilter = object : DeviceFilter {
        override fun accept(discovery: Discovery) = true
        override fun onMacChanged(mac: String) { handedMacs += mac }
    }

    private val viewModelFactory by lazy {
        val vehicles = VehicleRepositoryFactory.newInstance(
            VehicleDaoFactory.provideVehicleDao(VehicleRoomDatabaseFactory.provideVehicleRoomDatabase(this)), Dispatchers.Default)
        val version = DashboardMenu_Factory.newInstance(this)
        ViewModelMapFactory.newInstance(mapOf(
            DashboardViewModel::class.java to Provider<ViewModel> { DashboardViewModel_Factory.newInstance(preferences, vehicles) },
            OnboardingViewModel::class.java to Provider<ViewModel> { OnboardingManagerFactory.newInstance(preferences) },
            MenuViewModel::class.java to Provider<ViewModel> { MenuSettings_Factory.newInstance(version) },
            DebugSettingsViewModel::class.java to Provider<ViewModel> { MenuViewModel_Factory.newInstance(preferences, deviceFilter) },
            AppVersionViewModel::class.java to Provider<ViewModel> { ApplicationSupportMenu_Factory.newInstance(version) },
            LibrariesViewModel::class.java to Provider<ViewModel> {
                LibrariesViewModelFactory.newInstance(LibrariesRepositoryFactory.newInstance(this, Dispatchers.IO)) }))
    }

    private val injector: DispatchingAndroidInjector<Any> by lazy {
        DispatchingAndroidInjector_Factory.newInstance(mapOf(
            SplashActivity::class.java to factory<SplashActivity> {
                SplashActivityMembersInjector.create({ injector }, { preferences }).injectMembers(it) },
            MainActivity::class.java to factory<MainActivity> { DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(it, injector) },
            OnboardingActivity::class.java to factory<OnboardingActivity> { DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(it, injector) },
            IntroductionFragment::class.java to factory<IntroductionFragment> { DaggerFragment_MembersInjector.injectAndroidInjector(it, injector) },
            LoginFragment::class.java to factory<LoginFragment> { DaggerFragment_MembersInjector.injectAndroidInjector(it, injector) },
            EulaFragment::class.java to factory<EulaFragment> {
                EulaFragmentMembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) },
            DashboardFragment::class.java to factory<DashboardFragment> {
                DashboardFragment_MembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) },
            MenuFragment::class.java to factory<MenuFragment> {
                MenuFragment_MembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) },
            DebugSettingsFragment::class.java to factory<DebugSettingsFragment> {
                DebugSettingsFragment_MembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) },
            LibrariesFragment::class.java to factory<LibrariesFragment> {
                LibrariesFragmentMembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) },
            ApplicationSupportFragment::class.java to factory<ApplicationSupportFragment> {
                ApplicationSupportFragment_MembersInjector.create({ injector }, { viewModelFactory }).injectMembers(it) }),
            emptyMap())
    }

    override fun androidInjector(): AndroidInjector<Any> = injector

    private fun <T> factory(inject: (T) -> Unit) =
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector { inject(it) } } }

    companion object {
        /** The shown text view with [text], once the screen has laid it out. */
        fun Activity.textView(text: String): TextView = await { find(window.decorView, text) }

        private fun find(view: View, text: String): TextView? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }
}
