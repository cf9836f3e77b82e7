/*
 * Supplies FAQRepositoryImpl instances built on an AssetProvider: get() resolves the stored
 * provider, and newInstance constructs a new repository around the result on every call.
 */
package com.lanvitix.connect.calverel.interaction.repository.faq;

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FaqRepositoryFactory implements Factory<FAQRepositoryImpl> {
  /**
   * Named as a repository provider but supplies the AssetProvider that each FAQRepositoryImpl
   * wraps.
   */
  private final Provider<AssetProvider> repositoryProvider;

  public FaqRepositoryFactory(Provider<AssetProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FAQRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FaqRepositoryFactory create(Provider<AssetProvider> repositoryProvider) {
    return new FaqRepositoryFactory(repositoryProvider);
  }

  /**
   * The parameter is a resolved AssetProvider, not a Provider, despite its name.
   */
  public static FAQRepositoryImpl newInstance(AssetProvider repositoryProvider) {
    return new FAQRepositoryImpl(repositoryProvider);
  }
}
