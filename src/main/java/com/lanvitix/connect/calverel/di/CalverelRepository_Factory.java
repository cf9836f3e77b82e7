package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.interaction.repository.APIService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the APIService binding, with no dependencies, so one shared instance
 * serves every request.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalverelRepository_Factory implements Factory<APIService> {
  @Override
  public APIService get() {
    return provideRepository();
  }

  public static CalverelRepository_Factory create() {
    // Returns the same factory object each time, held lazily by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static APIService provideRepository() {
    // A null from CalveRelModule.provideCalveRelApi fails here at provision time, so the error shows
    // at the binding and not later at a use site.
    return Preconditions.checkNotNullFromProvides(CalveRelModule.INSTANCE.provideCalveRelApi());
  }

  public static final class InstanceHolder {
    private static final CalverelRepository_Factory INSTANCE = new CalverelRepository_Factory();

    private InstanceHolder() {}
  }
}
