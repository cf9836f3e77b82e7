/*
 * Keeps two providers given to the constructor or create. On each injectMembers call it resolves
 * both and writes the results into a CalveRelFAQsFragment. The Android injector goes in through
 * the dagger.android DaggerFragment injector before the view model factory is set. The factory is
 * set by the local static setter, which other code may also call on its own.
 */
package com.lanvitix.connect.calverel.control.faqs;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the Android injector and view model factory fields of a CalveRelFAQsFragment.
 */
@DaggerGenerated
public final class CalveRelFAQsFragment_MembersInjector implements MembersInjector<CalveRelFAQsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public CalveRelFAQsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<CalveRelFAQsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new CalveRelFAQsFragment_MembersInjector(androidInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(CalveRelFAQsFragment instance) {
    // The injector field belongs to the DaggerFragment base, so that library's setter is reused
    // here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  @InjectedFieldSignature("com.lanvitix.connect.calverel.control.faqs.CalveRelFAQsFragment.viewModelFactory")
  public static void injectViewModelFactory(CalveRelFAQsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check is made: whatever the provider returned is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
