/*
 * Fills the fields of a CalveRelSettingsFragment. injectMembers takes the Android injector from
 * its provider and stores it via the base fragment's setter, then takes the view-model factory and
 * stores it through injectViewModelFactory. Both providers are read on every call, and this object
 * keeps no resolved value.
 */
package com.lanvitix.connect.calverel.control.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CalveRelSettingsFragment's injected members from an injector provider and a view-model
 * factory provider.
 */
@DaggerGenerated
public final class CalveRelSettingsFragmentMembersInjector implements MembersInjector<CalveRelSettingsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Keeps the two providers without calling them, so building the injector resolves no
     * dependency.
     */
    public CalveRelSettingsFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<CalveRelSettingsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CalveRelSettingsFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelSettingsFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelSettingsFragment calveRelSettingsFragment, ViewModelProvider.Factory viewModelFactory) {
        // A direct field write from this class, which works only while the fragment's
        // viewModelFactory field is not private.
        calveRelSettingsFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CalveRelSettingsFragment calveRelSettingsFragment) {
        // The Android injector goes in before the view-model factory; each comes from a single
        // get() per injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(calveRelSettingsFragment, this.androidInjector.get());
        injectViewModelFactory(calveRelSettingsFragment, this.viewModelFactory.get());
    }
}
