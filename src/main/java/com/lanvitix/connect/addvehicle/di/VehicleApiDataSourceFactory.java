/*
 * Supplies the AutoDataOAuthService made by AddVehicleApiModule.provideVehicleSearchApi. Like
 * VehicleApiConfigFactory, it is stateless, so create returns a single shared instance while each
 * get() invokes the module method anew.
 */
package com.lanvitix.connect.addvehicle.di;

import com.lanvitix.connect.addvehicle.api.AutoDataOAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VehicleApiDataSourceFactory implements Factory<AutoDataOAuthService> {
  @Override
  public AutoDataOAuthService get() {
    return provideVehicleApiDataSource();
  }

  public static VehicleApiDataSourceFactory create() {
    return VehicleApiDataSourceHolder.getInstance();
  }

  public static AutoDataOAuthService provideVehicleApiDataSource() {
    return Preconditions.checkNotNullFromProvides(AddVehicleApiModule.INSTANCE.provideVehicleSearchApi());
  }

  public static final class VehicleApiDataSourceHolder {
    /**
     * Created when the holder class is first loaded, which happens on the first getInstance call;
     * class initialization runs once, so only one instance is ever built.
     */
    private static final VehicleApiDataSourceFactory INSTANCE = new VehicleApiDataSourceFactory();


    private VehicleApiDataSourceHolder() {
    }

    public static VehicleApiDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
