/*
 * get() resolves a DataSyncWorker and newInstance hands it to WorkModule.provideWorkConfiguration
 * to obtain the Configuration.
 */
package com.lanvitix.connect.di;

import androidx.work.Configuration;

import com.lanvitix.connect.DataSyncWorker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the WorkManager Configuration. It is built from a DataSyncWorker by WorkModule.
 */
@DaggerGenerated
public final class WorkManagerFactory implements Factory<Configuration> {
  /**
   * Named for an app but supplies the DataSyncWorker passed to the module.
   */
  private final Provider<DataSyncWorker> appProvider;

  public WorkManagerFactory(Provider<DataSyncWorker> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Configuration get() {
    return newInstance(appProvider.get());
  }

  public static WorkManagerFactory create(Provider<DataSyncWorker> appProvider) {
    return new WorkManagerFactory(appProvider);
  }

  public static Configuration newInstance(DataSyncWorker appProvider) {
    // A null Configuration from the module makes checkNotNullFromProvides throw a
    // NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(WorkModule.INSTANCE.provideWorkConfiguration(appProvider));
  }
}
