/*
 * Supplies a ViewModelFactory built around a map from each view-model class to the Provider that
 * creates it; get() resolves the map, and newInstance passes it to the ViewModelFactory
 * constructor.
 */
package com.lanvitix.connect.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
  /**
   * The map values stay Providers, so resolving the map creates no view models; each one is built
   * only when its Provider is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public ViewModelMapFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(providerMapProvider.get());
  }

  public static ViewModelMapFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    return new ViewModelMapFactory(providerMapProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    // A new ViewModelFactory is constructed on every call.
    return new ViewModelFactory(providerMap);
  }
}
