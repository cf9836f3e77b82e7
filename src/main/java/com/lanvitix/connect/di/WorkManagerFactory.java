package com.lanvitix.connect.di;

import androidx.work.b_2;

import com.lanvitix.connect.DataSyncWorker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the b_2 work type. It is built from a DataSyncWorker by WorkModule.
 */
@DaggerGenerated
public final class WorkManagerFactory implements Factory<b_2> {
  private final Provider<DataSyncWorker> appProvider;

  public WorkManagerFactory(Provider<DataSyncWorker> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public b_2 get() {
    return newInstance(appProvider.get());
  }

  public static WorkManagerFactory create(Provider<DataSyncWorker> appProvider) {
    return new WorkManagerFactory(appProvider);
  }

  public static b_2 newInstance(DataSyncWorker appProvider) {
    // The argument is a resolved DataSyncWorker instance. WorkModule's result passes through
    // Preconditions.f.
    return Preconditions.f(WorkModule.INSTANCE.provideWorkConfiguration(appProvider));
  }
}
