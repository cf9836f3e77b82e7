/*
 * Builds FAQRepository by giving an AssetProvider to CalveRelModule. get() resolves the provider
 * on every call and goes through the static provide method, where a null module result raises an
 * exception instead of reaching callers.
 */
package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider;
import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FAQRepository built from an AssetProvider through CalveRelModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqRepository_Factory implements Factory<FAQRepository> {
  // Queried once per get(). Nothing is cached between calls.
  private final Provider<AssetProvider> baseRepositoryProvider;

  public FaqRepository_Factory(Provider<AssetProvider> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public FAQRepository get() {
    return provideFaqRepository(baseRepositoryProvider.get());
  }

  public static FaqRepository_Factory create(Provider<AssetProvider> baseRepositoryProvider) {
    return new FaqRepository_Factory(baseRepositoryProvider);
  }

  // Static and callable with an already resolved AssetProvider. FaqModule_Factory provides the
  // same type through MockCalveRelModule.
  public static FAQRepository provideFaqRepository(AssetProvider baseRepository) {
    return Preconditions.checkNotNullFromProvides(CalveRelModule.INSTANCE.provideFaqRepository(baseRepository));
  }
}
