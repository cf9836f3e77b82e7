/*
 * Turns a ZensaTraDataStoreMediator into a ZensaTraRepositoryImpl. It sits one step after
 * RefreshStateFactory, whose get produces exactly the type this factory's provider must supply.
 * Every get wraps whatever mediator the provider returns at that moment.
 */
package com.lanvitix.connect.tyreinflator.interaction.zensatra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the concrete ZensaTraRepositoryImpl, built on a ZensaTraDataStoreMediator.
 */
@DaggerGenerated
public final class RefreshControllerFactory implements Factory<ZensaTraRepositoryImpl> {
  /**
   * Only this provider is consulted; the repository receives no other dependency from this
   * factory.
   */
  private final Provider<ZensaTraDataStoreMediator> refreshStateProvider;

  public RefreshControllerFactory(Provider<ZensaTraDataStoreMediator> refreshStateProvider) {
    this.refreshStateProvider = refreshStateProvider;
  }

  public static RefreshControllerFactory create(
      Provider<ZensaTraDataStoreMediator> refreshStateProvider) {
    return new RefreshControllerFactory(refreshStateProvider);
  }

  public static ZensaTraRepositoryImpl newInstance(ZensaTraDataStoreMediator refreshStateController) {
    return new ZensaTraRepositoryImpl(refreshStateController);
  }

  @Override
  public ZensaTraRepositoryImpl get() {
    // Two repositories share a mediator only if this provider returns the same one each time.
    // RefreshStateFactory on its own would return a new mediator per call.
    return newInstance(refreshStateProvider.get());
  }
}
