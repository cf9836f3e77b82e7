/*
 * Stores the Context provider and asks it only when get() runs, then passes the result to
 * newInstance. The static create and newInstance let callers build the factory from a provider, or
 * the StringProvider from a Context, directly.
 */
package o5;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StringProvider over the provided Context; no caching, so each get() makes a new one.
 */
@DaggerGenerated
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  public StringProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(contextProvider.get());
  }

  public static StringProvider_Factory create(Provider<Context> contextProvider) {
    return new StringProvider_Factory(contextProvider);
  }

  public static StringProvider newInstance(Context context) {
    return new StringProvider(context);
  }
}
