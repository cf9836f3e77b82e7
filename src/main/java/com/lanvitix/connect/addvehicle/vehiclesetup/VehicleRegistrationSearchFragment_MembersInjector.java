/*
 * Fills three fields of a VehicleRegistrationSearchFragment from providers held by this injector:
 * the Android injector, a PermissionHelper and a ViewModelProvider.Factory. The constructor or
 * create stores the providers, and nothing is resolved until injectMembers runs. injectMembers
 * then calls get on each provider and hands the result to the matching setter: the Android
 * injector first, then the permission helper, then the view model factory. The static setters can
 * also be called on their own to set a single field.
 */
package com.lanvitix.connect.addvehicle.vehiclesetup;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import permissions.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRegistrationSearchFragment_MembersInjector implements MembersInjector<VehicleRegistrationSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<PermissionHelper> permissionHelper;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public VehicleRegistrationSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<PermissionHelper> permissionHelper,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.permissionHelper = permissionHelper;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<VehicleRegistrationSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<PermissionHelper> permissionHelper,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new VehicleRegistrationSearchFragment_MembersInjector(androidInjector, permissionHelper, viewModelFactory);
  }

  @Override
  public void injectMembers(VehicleRegistrationSearchFragment instance) {
    // The Android injector field belongs to the dagger.android DaggerFragment base, so that
    // library's setter is reused here instead of a local one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // Each provider is asked again on every injectMembers call, so injecting the same fragment
    // twice fetches fresh values and overwrites the fields.
    injectPermissionHelper(instance, permissionHelper.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  @InjectedFieldSignature("com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment.permissionHelper")
  public static void injectPermissionHelper(VehicleRegistrationSearchFragment instance,
      PermissionHelper permissionHelper) {
    // Plain field write with no null check. The field must be reachable from this package for the
    // assignment to compile.
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.lanvitix.connect.addvehicle.vehiclesetup.VehicleRegistrationSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(VehicleRegistrationSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
