package com.lanvitix.connect.dashboard;

import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;
import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Builds a DashboardViewModel from preferences and the vehicle repository, passed in that order.
 */
@e_2
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final c_2<PreferenceRepository> preferences;

  private final c_2<VehicleRepository> vehicleRepository;

  public DashboardViewModel_Factory(c_2<PreferenceRepository> preferences,
      c_2<VehicleRepository> vehicleRepository) {
    this.preferences = preferences;
    this.vehicleRepository = vehicleRepository;
  }

  /**
   * A new view model on every call; the providers decide whether the repositories are shared.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(preferences.get(), vehicleRepository.get());
  }

  public static DashboardViewModel_Factory create(c_2<PreferenceRepository> preferences,
      c_2<VehicleRepository> vehicleRepository) {
    return new DashboardViewModel_Factory(preferences, vehicleRepository);
  }

  public static DashboardViewModel newInstance(PreferenceRepository preferences,
      VehicleRepository vehicleRepository) {
    return new DashboardViewModel(preferences, vehicleRepository);
  }
}
