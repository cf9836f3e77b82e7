/*
 * Provides FAQRepository from an AssetProvider. The factory stores the provider, and get()
 * resolves it anew each time and passes it to the module method. A null from the module throws at
 * once instead of being injected.
 */
package com.lanvitix.connect.calverel.di;

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider;
import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides FAQRepository through MockCalveRelModule. FaqRepository_Factory binds the same type
 * through CalveRelModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqModule_Factory implements Factory<FAQRepository> {
  // Resolved only inside get(), never at construction.
  private final Provider<AssetProvider> baseRepositoryProvider;

  public FaqModule_Factory(Provider<AssetProvider> baseRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public FAQRepository get() {
    return provideFaqRepository(baseRepositoryProvider.get());
  }

  public static FaqModule_Factory create(Provider<AssetProvider> baseRepositoryProvider) {
    return new FaqModule_Factory(baseRepositoryProvider);
  }

  // Static path for callers that already hold an AssetProvider. No factory instance or provider is
  // needed.
  public static FAQRepository provideFaqRepository(AssetProvider baseRepository) {
    return Preconditions.checkNotNullFromProvides(MockCalveRelModule.INSTANCE.provideFaqRepository(baseRepository));
  }
}
