/*
 * Registers four activities with dagger.android: each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent and an injector factory for the returned activity type.
 */
package app.di.modules

import com.lanvitix.connect.MainActivity
import com.lanvitix.connect.SplashActivity
import com.lanvitix.connect.calverel.control.liveview.LiveViewActivity
import com.lanvitix.connect.onboarding.OnboardingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module makes our dependency injection aware of Android Framework's components
 * such as [com.lanvitix.connect.MainActivity].
 */
@Module
abstract class ActivityModule {

    /**
     * Only the return type matters here; the method is never called and its name has no effect.
     */
    @ContributesAndroidInjector
    abstract fun contributeOnboardingActivity(): OnboardingActivity

    @ContributesAndroidInjector
    abstract fun contributeLiveViewActivity(): LiveViewActivity

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

}
