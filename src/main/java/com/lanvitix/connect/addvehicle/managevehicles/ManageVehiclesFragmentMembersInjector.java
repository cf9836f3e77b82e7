/*
 * Fills the injectable fields of a ManageVehiclesFragment. The dispatching Android injector goes
 * into the support DaggerFragment base class through the library's injector, and the
 * ViewModelProvider.Factory is assigned to the fragment's viewModelFactory field. injectMembers
 * reads both providers on every call and sets the values in that order.
 */
package com.lanvitix.connect.addvehicle.managevehicles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ManageVehiclesFragmentMembersInjector implements MembersInjector<ManageVehiclesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory the fragment keeps for creating view models; it is read once per
   * injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManageVehiclesFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageVehiclesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManageVehiclesFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment requires viewModelFactory to be visible from this package, so it
   * cannot be private.
   */
  @InjectedFieldSignature("com.lanvitix.connect.addvehicle.managevehicles.ManageVehiclesFragment.viewModelFactory")
  public static void injectViewModelFactory(ManageVehiclesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ManageVehiclesFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
