/*
 * Writes the injected fields into an InstallationFlowFragment after construction. The two
 * providers are stored by the constructor or by create. injectMembers resolves them, assigning the
 * Android injector through DaggerFragment_MembersInjector and the view-model factory through the
 * static injectViewModelFactory, which can also be called alone with a ready instance.
 */
package com.lanvitix.connect.calverel.setup.installation.steps;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
public final class InstallationFlowFragmentInjector implements MembersInjector<InstallationFlowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Yields the ViewModelProvider.Factory that ends up in the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstallationFlowFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallationFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallationFlowFragmentInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallationFlowFragment instance) {
    // The Android injector is set through DaggerFragment_MembersInjector.injectAndroidInjector before the view-model factory. Each call pulls
    // fresh values from both providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string must match the real field path; renaming the field without updating it
   * leaves the recorded signature stale.
   */
  @InjectedFieldSignature("com.lanvitix.connect.calverel.setup.installation.steps.InstallationFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallationFlowFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The plain assignment needs viewModelFactory to be at least package-visible; a repeated call
    // simply replaces the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
