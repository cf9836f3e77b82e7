/*
 * Hands out new CountdownTimer objects, which need no dependencies. The factory itself holds no
 * state, so create always returns one shared factory, while each get still builds a fresh timer.
 */
package com.lanvitix.connect.tyreinflator.interaction.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FeatureFactory implements Factory<CountdownTimer> {
  @Override
  public CountdownTimer get() {
    return newInstance();
  }

  public static FeatureFactory create() {
    return SingletonHolder.getInstance();
  }

  public static CountdownTimer newInstance() {
    return new CountdownTimer();
  }

  public static final class SingletonHolder {
    /**
     * The JVM sets this field once, thread-safely, when the holder class is first loaded at the
     * first create call.
     */
    private static final FeatureFactory instance = new FeatureFactory();

    private SingletonHolder() {}

    public static FeatureFactory getInstance() {
      return instance;
    }
  }
}
