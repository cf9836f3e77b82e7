/*
 * Fills the injectable fields of an App instance from two providers. The dispatching Android
 * injector goes into the DaggerApplication base class through the library's own injector, and the
 * WorkManager Configuration is assigned straight to App.workerConfiguration. create only wraps the
 * providers. Each injectMembers call pulls one value from each provider and sets them in that
 * order.
 */
package com.lanvitix.connect;

import androidx.work.Configuration;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AppMembersInjector implements MembersInjector<App> {
  /**
   * Supplies the injector that dispatches member injection to Android components; get() is called
   * once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Configuration> workerConfigurationProvider;

  public AppMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Configuration> workerConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
  }

  public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Configuration> workerConfigurationProvider) {
    return new AppMembersInjector(androidInjectorProvider, workerConfigurationProvider);
  }

  /**
   * Writes the field directly, so App.workerConfiguration cannot be private; the annotation
   * records that field's qualified name.
   */
  @InjectedFieldSignature("com.lanvitix.connect.App.workerConfiguration")
  public static void injectWorkerConfiguration(App instance, Configuration workerConfiguration) {
    instance.workerConfiguration = workerConfiguration;
  }

  @Override
  public void injectMembers(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWorkerConfiguration(instance, workerConfigurationProvider.get());
  }
}
