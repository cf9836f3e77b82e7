/*
 * Supplies a NameIdentifier from BleModule.provideIdentifierFinder, needing no inputs; create
 * hands back one shared factory.
 */
package com.lanvitix.connect.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import bluetooth.identity.NameIdentifier;

@DaggerGenerated
public final class BleSettingsFactory implements Factory<NameIdentifier> {
  @Override
  public NameIdentifier get() {
    return newInstance();
  }

  public static BleSettingsFactory create() {
    return InstanceHolder.instance();
  }

  public static NameIdentifier newInstance() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BleModule.INSTANCE.provideIdentifierFinder());
  }

  /**
   * Holder class initialization creates INSTANCE once, on first use.
   */
  public static final class InstanceHolder {
    private static final BleSettingsFactory INSTANCE = new BleSettingsFactory();

    private InstanceHolder() {}

    public static BleSettingsFactory instance() {
      return INSTANCE;
    }
  }
}
