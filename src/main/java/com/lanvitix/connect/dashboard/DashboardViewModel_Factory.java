/*
 * Creates DashboardViewModel objects from a PreferenceRepository and a VehicleRepository. The
 * constructor and create only store the providers. get resolves both providers and forwards the
 * results to newInstance, which calls the constructor.
 */
package com.lanvitix.connect.dashboard;

import com.lanvitix.connect.addvehicle.vehicles.VehicleRepository;
import com.lanvitix.connect.preferences.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<PreferenceRepository> preferences;

  private final Provider<VehicleRepository> vehicleRepository;

  public DashboardViewModel_Factory(Provider<PreferenceRepository> preferences,
      Provider<VehicleRepository> vehicleRepository) {
    this.preferences = preferences;
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  public DashboardViewModel get() {
    // Preferences are resolved before the vehicle repository, and every call produces a new view
    // model.
    return newInstance(preferences.get(), vehicleRepository.get());
  }

  public static DashboardViewModel_Factory create(Provider<PreferenceRepository> preferences,
      Provider<VehicleRepository> vehicleRepository) {
    return new DashboardViewModel_Factory(preferences, vehicleRepository);
  }

  public static DashboardViewModel newInstance(PreferenceRepository preferences,
      VehicleRepository vehicleRepository) {
    // The argument order follows the constructor: preferences first, vehicle repository second.
    return new DashboardViewModel(preferences, vehicleRepository);
  }
}
