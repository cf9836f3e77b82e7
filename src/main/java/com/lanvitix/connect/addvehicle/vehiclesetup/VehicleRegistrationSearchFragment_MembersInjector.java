package com.lanvitix.connect.addvehicle.vehiclesetup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import n4.a_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills the injectable fields of a VehicleRegistrationSearchFragment from providers held here;
 * each provider is asked once per injected instance.
 */
@e_2
public final class VehicleRegistrationSearchFragment_MembersInjector implements g_2<VehicleRegistrationSearchFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjector;

  private final c_2<a_2> permissionHelper;

  private final c_2<ViewModelProvider.Factory> viewModelFactory;

  public VehicleRegistrationSearchFragment_MembersInjector(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<a_2> permissionHelper,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.permissionHelper = permissionHelper;
    this.viewModelFactory = viewModelFactory;
  }

  public static g_2<VehicleRegistrationSearchFragment> create(
      c_2<DispatchingAndroidInjector<Object>> androidInjector,
      c_2<a_2> permissionHelper,
      c_2<ViewModelProvider.Factory> viewModelFactory) {
    return new VehicleRegistrationSearchFragment_MembersInjector(androidInjector, permissionHelper, viewModelFactory);
  }

  /**
   * Sets the base Android injector first, then the permission helper and the view model factory,
   * each from a fresh provider get() call.
   */
  @Override
  public void c(VehicleRegistrationSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectPermissionHelper(instance, permissionHelper.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * The signature string names the target field, so it has to change together with that field's
   * name or class.
   */
  @InjectedFieldSignature("com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment.permissionHelper")
  public static void injectPermissionHelper(VehicleRegistrationSearchFragment instance,
      a_2 permissionHelper) {
    // Writes the field directly, so the field cannot be private.
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(VehicleRegistrationSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
