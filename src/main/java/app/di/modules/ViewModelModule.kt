/*
 * Builds a multibound map of view models for Dagger. Each @Binds @IntoMap method adds one entry,
 * whose key is the class named in @ViewModelKey and whose value is the given view model bound to
 * the ViewModel supertype. The methods are never invoked: Dagger reads their signatures at compile
 * time, and their order does not matter. Two methods with the same key class would stop the build
 * with a duplicate map key error.
 */
package app.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanvitix.connect.applicationsupport.AppVersionViewModel
import com.lanvitix.connect.dashboard.DashboardViewModel
import com.lanvitix.connect.dashboard.menu.DebugSettingsViewModel
import com.lanvitix.connect.dashboard.menu.MenuViewModel
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsViewModel
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateViewModel
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryViewModel
import com.lanvitix.connect.calverel.control.liveview.LiveViewViewModel
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewViewModel
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsViewModel
import com.lanvitix.connect.calverel.setup.installation.selection.CalveRelSelectionViewModel
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowViewModel
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingViewModel
import com.lanvitix.connect.di.ViewModelFactory
import com.lanvitix.connect.di.ViewModelKey
import com.lanvitix.connect.libraries.LibrariesViewModel
import com.lanvitix.connect.login.LoginViewModel
import com.lanvitix.connect.onboarding.OnboardingViewModel
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationViewModel
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestViewModel
import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewViewModel
import com.lanvitix.connect.tyreinflator.control.tyresettings.TyreSettingsViewModel
import com.lanvitix.connect.tyreinflator.setup.onboarding.OnboardingPreferenceViewModel
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import location.TyreInflatorViewModel

/**
 * This module binds all of the view models that will be used in the app.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel ::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * The key and the value are both OnboardingViewModel, so code that asks for that class gets
     * this entry; the method name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindEulaViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LibrariesViewModel::class)
    abstract fun bindLibrariesViewModel(viewModel: LibrariesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppVersionViewModel::class)
    abstract fun bindApplicationSupportViewModel(viewModel: AppVersionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DebugSettingsViewModel::class)
    abstract fun bindDebugSettingsViewModel(viewModel: DebugSettingsViewModel): ViewModel

    /**
     * The entry is keyed by CalveRelOnboardingViewModel; the pager-named method and the
     * onboarding-named class refer to this one entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalveRelOnboardingViewModel::class)
    abstract fun bindCalveRelOnboardingPagerViewModel(viewModel: CalveRelOnboardingViewModel): ViewModel

    /**
     * The entry is stored under TyreInflatorSearchingViewModel, not a power-on type, so callers
     * must request that class to reach it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TyreInflatorSearchingViewModel::class)
    abstract fun bindTyreInflatorPowerOnViewModel(viewModel: TyreInflatorSearchingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TyreInflatorOverviewViewModel::class)
    abstract fun bindTyreInflatorOverviewViewModel(viewModel: TyreInflatorOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalveRelOverviewViewModel::class)
    abstract fun bindCalveRelOverviewViewModel(viewModel: CalveRelOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveViewViewModel::class)
    abstract fun bindLiveViewViewModel(viewModel: LiveViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalveRelFAQsViewModel::class)
    abstract fun bindCalveRelFAQsViewModel(viewModel: CalveRelFAQsViewModel): ViewModel

    /**
     * This entry is stored under CalveRelSelectionViewModel, so a lookup must use that class rather
     * than an install-named type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalveRelSelectionViewModel::class)
    abstract fun bindInstallCalveRelViewModel(viewModel: CalveRelSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallationFlowViewModel::class)
    abstract fun bindInstallationFlowViewModel(viewModel: InstallationFlowViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalveRelSettingsViewModel::class)
    abstract fun bindCalveRelSettingsViewModel(viewModel: CalveRelSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FirmwareUpdateViewModel::class)
    abstract fun bindFirmwareUpdateViewModel(viewModel: FirmwareUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeakTestViewModel::class)
    abstract fun bindLeakTestViewModel(viewModel: LeakTestViewModel): ViewModel

    /**
     * The entry is keyed by OnboardingPreferenceViewModel, which is the class a caller must
     * request to get it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingPreferenceViewModel::class)
    abstract fun bindTyreInflatorOnboardingViewModel(viewModel: OnboardingPreferenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TyreInflationViewModel::class)
    abstract fun bindTyreInflationViewModel(viewModel: TyreInflationViewModel): ViewModel

    /**
     * TyreInflatorViewModel is imported from the location package rather than the tyreinflator
     * packages. It is a separate key from the overview and searching view models, so all three can
     * sit in the map together.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TyreInflatorViewModel::class)
    abstract fun bindTyreInflatorViewModel(viewModel: TyreInflatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalveRelGalleryViewModel::class)
    abstract fun bindCalveRelGalleryViewModel(viewModel: CalveRelGalleryViewModel): ViewModel

    /**
     * The key and the bound type match here, as they do in every entry of this module, so a lookup
     * by a class returns an instance of that same class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TyreSettingsViewModel::class)
    abstract fun bindTyreSettingsViewModel(viewModel: TyreSettingsViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
