/*
 * Fills the injectable fields of a SplashActivity. The dispatching Android injector goes into the
 * DaggerActivity base class through the library's injector, and the PreferenceRepository is
 * assigned straight to SplashActivity.preferences. injectMembers asks each provider for a value on
 * every call, so whether the activity shares a repository with other users depends on how that
 * binding is scoped in the component.
 */
package com.lanvitix.connect;

import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceRepository> preferencesProvider;

  public SplashActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceRepository> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceRepository> preferencesProvider) {
    return new SplashActivityMembersInjector(androidInjectorProvider, preferencesProvider);
  }

  /**
   * Direct assignment means the preferences field must be visible within this package, not
   * private.
   */
  @InjectedFieldSignature("com.lanvitix.connect.SplashActivity.preferences")
  public static void injectPreferences(SplashActivity instance, PreferenceRepository preferences) {
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
