/*
 * Supplies InstallationFlowViewModel instances, which need no dependencies: create returns a
 * single shared factory from InstanceHolder, and each get() constructs a new view model through
 * newInstance.
 */
package com.lanvitix.connect.calverel.setup.installation.steps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InstallationFlowFactory implements Factory<InstallationFlowViewModel> {
  @Override
  public InstallationFlowViewModel get() {
    return newInstance();
  }

  public static InstallationFlowFactory create() {
    return InstanceHolder.instance();
  }

  public static InstallationFlowViewModel newInstance() {
    return new InstallationFlowViewModel();
  }

  /**
   * Class initialization by the JVM creates INSTANCE once, on first use of instance(), and is
   * thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    private static final InstallationFlowFactory INSTANCE = new InstallationFlowFactory();

    private InstanceHolder() {}

    public static InstallationFlowFactory instance() {
      return INSTANCE;
    }
  }
}
