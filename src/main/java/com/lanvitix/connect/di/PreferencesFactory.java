/*
 * Supplies the PreferenceRepository by passing a resolved Context to
 * PreferencesModule.providePreferencesRepository; get() resolves the Context, and newInstance
 * performs the module call.
 */
package com.lanvitix.connect.di;

import android.content.Context;

import com.lanvitix.connect.preferences.PreferenceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesFactory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public PreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesFactory create(Provider<Context> contextProvider) {
    return new PreferencesFactory(contextProvider);
  }

  public static PreferenceRepository newInstance(Context context) {
    // Whether each call yields a new repository depends on the module method; a null result throws
    // a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesRepository(context));
  }
}
