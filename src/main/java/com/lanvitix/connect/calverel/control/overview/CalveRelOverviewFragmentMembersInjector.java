/*
 * Writes dependencies into a CalveRelOverviewFragment once it exists. injectMembers resolves the
 * two providers and sets the Android injector through the base fragment's setter before setting
 * the view-model factory through the static method below. Nothing is cached, so each call looks
 * both values up again.
 */
package com.lanvitix.connect.calverel.control.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CalveRelOverviewFragment's injected members from an injector provider and a view-model
 * factory provider.
 */
@DaggerGenerated
public final class CalveRelOverviewFragmentMembersInjector implements MembersInjector<CalveRelOverviewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Stores the providers unresolved; their get() calls are deferred until injectMembers.
     */
    public CalveRelOverviewFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector on each call, wrapping the same two providers passed in.
     */
    public static MembersInjector<CalveRelOverviewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CalveRelOverviewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelOverviewFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelOverviewFragment calveRelOverviewFragment, ViewModelProvider.Factory viewModelFactory) {
        // Direct assignment from another class, which requires the fragment's viewModelFactory
        // field to be visible within this package.
        calveRelOverviewFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CalveRelOverviewFragment calveRelOverviewFragment) {
        // The Android injector is set first, then the view-model factory, each from one provider
        // lookup.
        DaggerFragment_MembersInjector.injectAndroidInjector(calveRelOverviewFragment, this.androidInjector.get());
        injectViewModelFactory(calveRelOverviewFragment, this.viewModelFactory.get());
    }
}
