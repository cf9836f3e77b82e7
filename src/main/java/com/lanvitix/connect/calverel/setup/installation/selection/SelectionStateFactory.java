/*
 * Supplies CalveRelSelectionViewModel instances with no inputs: create hands out one shared
 * factory, whose get() builds a new view model on every call.
 */
package com.lanvitix.connect.calverel.setup.installation.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stateless factory for CalveRelSelectionViewModel. It has no dependencies, so a single shared
 * factory is enough.
 */
@DaggerGenerated
public final class SelectionStateFactory implements Factory<CalveRelSelectionViewModel> {
  @Override
  public CalveRelSelectionViewModel get() {
    return newInstance();
  }

  public static SelectionStateFactory create() {
    return InstanceHolder.instance();
  }

  public static CalveRelSelectionViewModel newInstance() {
    return new CalveRelSelectionViewModel();
  }

  /**
   * The JVM initializes this nested holder only when instance() first touches it, so INSTANCE is
   * created lazily and exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    private static final SelectionStateFactory INSTANCE = new SelectionStateFactory();

    private InstanceHolder() {}

    public static SelectionStateFactory instance() {
      return INSTANCE;
    }
  }
}
