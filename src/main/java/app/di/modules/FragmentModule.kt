/*
 * Registers fragments with dagger.android in the same way as the activity module. Dagger reads
 * each abstract method only at compile time and generates, for each one, a subcomponent and an
 * injector factory keyed by the returned fragment class. The methods share no state and their
 * order is irrelevant, since Dagger collects them into one map of factories by class. If a
 * fragment is injected through dagger.android but its class has no method here, no factory is
 * found and the injection call throws at runtime.
 */
package app.di.modules

import com.lanvitix.connect.applicationsupport.ApplicationSupportFragment
import com.lanvitix.connect.dashboard.DashboardFragment
import com.lanvitix.connect.dashboard.menu.DebugSettingsFragment
import com.lanvitix.connect.dashboard.menu.MenuFragment
import com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment
import com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment
import com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment
import com.lanvitix.connect.calverel.control.liveview.LiveViewFragment
import com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment
import com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment
import com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment
import com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment
import com.lanvitix.connect.calverel.setup.introduction.CalveRelIntroductionFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelConnectionSuccessfulFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingFragment
import com.lanvitix.connect.calverel.setup.onboarding.CalveRelOnboardingPagerFragment
import com.lanvitix.connect.libraries.LibrariesFragment
import com.lanvitix.connect.login.LoginFragment
import com.lanvitix.connect.onboarding.eula.EulaFragment
import com.lanvitix.connect.onboarding.introduction.IntroductionFragment
import com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment
import com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragment
import com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment
import com.lanvitix.connect.tyreinflator.setup.introduction.TyreInflatorIntroductionFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorConnectionSuccessfulFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorPowerOnFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorRequirementsFragment
import com.lanvitix.connect.tyreinflator.setup.onboarding.TyreInflatorSearchingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module makes our dependency injection aware of Android Framework's components
 * such as [com.lanvitix.connect.dashboard.DashboardFragment].
 */
@Module
abstract class FragmentModule {

    /**
     * The annotation names no modules and no scope, so each generated subcomponent binds only what
     * its parent graph supplies, plus the fragment instance passed to the factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeEulaFragment(): EulaFragment

    @ContributesAndroidInjector
    abstract fun contributeLibrariesFragment(): LibrariesFragment

    @ContributesAndroidInjector
    abstract fun contributeApplicationSupportFragment(): ApplicationSupportFragment

    @ContributesAndroidInjector
    abstract fun contributeIntroductionFragment(): IntroductionFragment

    /**
     * This fragment is registered like every other one; nothing in this module limits its injector
     * to particular builds.
     */
    @ContributesAndroidInjector
    abstract fun contributeDebugSettingsFragment(): DebugSettingsFragment

    /**
     * Each CalveRel setup fragment below gets its own injector. Sharing a package does not mean
     * sharing a subcomponent, so nothing injected into one is shared with another unless the
     * parent graph scopes it.
     */
    @ContributesAndroidInjector
    abstract fun contributeCalveRelConnectionSuccessfulFragment(): CalveRelConnectionSuccessfulFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelIntroductionFragment(): CalveRelIntroductionFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelOnboardingPagerFragment(): CalveRelOnboardingPagerFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelOnboardingFragment(): CalveRelOnboardingFragment

    /**
     * The tyre inflator setup fragments follow the same rule: one method per concrete class,
     * because the factory lookup uses the exact runtime class and does not fall back to a
     * superclass.
     */
    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorIntroductionFragment(): TyreInflatorIntroductionFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorRequirementsFragment(): TyreInflatorRequirementsFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorPowerOnFragment(): TyreInflatorPowerOnFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorSearchingFragment(): TyreInflatorSearchingFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorConnectionSuccessfulFragment(): TyreInflatorConnectionSuccessfulFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflatorOverviewFragment(): TyreInflatorOverviewFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelOverviewFragment(): CalveRelOverviewFragment

    @ContributesAndroidInjector
    abstract fun contributeMenuFragment(): MenuFragment

    /**
     * LiveViewActivity is registered separately in ActivityModule, and the two injectors are
     * independent, so injecting the activity does not inject this fragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeLiveViewFragment(): LiveViewFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelFAQsFragment(): CalveRelFAQsFragment

    @ContributesAndroidInjector
    abstract fun contributeInstallCalveRelFragment(): InstallCalveRelFragment

    @ContributesAndroidInjector
    abstract fun contributeCalveRelSettingsFragment(): CalveRelSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeFirmwareUpdateFragment(): FirmwareUpdateFragment

    @ContributesAndroidInjector
    abstract fun contributeLeakTestFragment(): LeakTestFragment

    @ContributesAndroidInjector
    abstract fun contributeTyreInflationFragment(): TyreInflationFragment

    /**
     * If two methods here returned the same type, there would be two factories for one class key,
     * and the Dagger build would fail.
     */
    @ContributesAndroidInjector
    abstract fun contributeInstallationFlowFragment(): InstallationFlowFragment

    /**
     * A new fragment is added by appending a method like this one; the name can be anything, but
     * it must be unique within the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeCalveRelGalleryFragment(): CalveRelGalleryFragment

}
