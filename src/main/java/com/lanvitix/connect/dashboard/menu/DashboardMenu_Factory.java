/*
 * Makes an AppVersionProvider from an Android Context, despite the menu name. get resolves the
 * context provider on each call and passes the result to newInstance, which calls the constructor.
 */
package com.lanvitix.connect.dashboard.menu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardMenu_Factory implements Factory<AppVersionProvider> {
  private final Provider<Context> context;

  public DashboardMenu_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public AppVersionProvider get() {
    return newInstance(context.get());
  }

  public static DashboardMenu_Factory create(Provider<Context> context) {
    return new DashboardMenu_Factory(context);
  }

  public static AppVersionProvider newInstance(Context context) {
    // Each call yields a separate AppVersionProvider.
    return new AppVersionProvider(context);
  }
}
