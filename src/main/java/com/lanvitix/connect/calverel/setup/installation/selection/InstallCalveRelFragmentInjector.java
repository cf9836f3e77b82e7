/*
 * Fills the injected fields of an InstallCalveRelFragment once it exists. injectMembers pulls a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the two stored providers and
 * writes them into the fragment. The first goes through the shared DaggerFragment helper and the
 * second through the static injectViewModelFactory, which other code can also call on its own with
 * a ready factory.
 */
package com.lanvitix.connect.calverel.setup.installation.selection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injector for InstallCalveRelFragment. It fills the fields after construction rather than
 * through the constructor.
 */
@DaggerGenerated
public final class InstallCalveRelFragmentInjector implements MembersInjector<InstallCalveRelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Supplies the factory that the fragment stores in its viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstallCalveRelFragmentInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; each call
   * wraps the given providers in a new injector.
   */
  public static MembersInjector<InstallCalveRelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallCalveRelFragmentInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallCalveRelFragment instance) {
    // The Android injector is set first, through DaggerFragment_MembersInjector.injectAndroidInjector, and the view-model factory second. Both
    // are taken fresh from their providers on each injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, by fully qualified path, so the
   * string must be updated if that field is renamed or moved.
   */
  @InjectedFieldSignature("com.lanvitix.connect.calverel.setup.installation.selection.InstallCalveRelFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallCalveRelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires viewModelFactory to be visible from this package, so it cannot be
    // private; a second call overwrites the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
