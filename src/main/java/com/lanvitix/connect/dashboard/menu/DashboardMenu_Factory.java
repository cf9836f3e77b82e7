package com.lanvitix.connect.dashboard.menu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory produces an AppVersionProvider that needs a Context.
 */
@e_2
public final class DashboardMenu_Factory implements Factory<AppVersionProvider> {
  private final c_2<Context> context;

  public DashboardMenu_Factory(c_2<Context> context) {
    this.context = context;
  }

  /**
   * Builds a new AppVersionProvider on every call.
   */
  @Override
  public AppVersionProvider get() {
    return newInstance(context.get());
  }

  public static DashboardMenu_Factory create(c_2<Context> context) {
    return new DashboardMenu_Factory(context);
  }

  public static AppVersionProvider newInstance(Context context) {
    return new AppVersionProvider(context);
  }
}
