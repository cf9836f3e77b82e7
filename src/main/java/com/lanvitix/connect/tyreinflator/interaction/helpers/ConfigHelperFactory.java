/*
 * Produces HelperConfig objects through a no-argument constructor. create always returns the same
 * stateless factory, yet every get or newInstance call yields a new config.
 */
package com.lanvitix.connect.tyreinflator.interaction.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConfigHelperFactory implements Factory<HelperConfig> {
  @Override
  public HelperConfig get() {
    return newInstance();
  }

  public static ConfigHelperFactory create() {
    return SingletonHolder.getInstance();
  }

  public static HelperConfig newInstance() {
    return new HelperConfig();
  }

  public static final class SingletonHolder {
    /**
     * Loading the holder class runs this once, lazily and thread-safely, on the first create call.
     */
    private static final ConfigHelperFactory instance = new ConfigHelperFactory();

    private SingletonHolder() {}

    public static ConfigHelperFactory getInstance() {
      return instance;
    }
  }
}
