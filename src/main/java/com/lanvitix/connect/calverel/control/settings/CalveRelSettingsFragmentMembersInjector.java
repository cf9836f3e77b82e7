package com.lanvitix.connect.calverel.control.settings;

import androidx.lifecycle.v0_2;

import dagger.android.r_2;
import dagger.android.support.k_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills a CalveRelSettingsFragment's injected members from an injector provider and a view-model
 * factory provider.
 */
@e_2
public final class CalveRelSettingsFragmentMembersInjector implements g_2<CalveRelSettingsFragment> {
    private final c_2<r_2<Object>> androidInjector;
    private final c_2<v0_2.b_2> viewModelFactory;

    public CalveRelSettingsFragmentMembersInjector(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g_2<CalveRelSettingsFragment> create(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        return new CalveRelSettingsFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelSettingsFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.settings.CalveRelSettingsFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelSettingsFragment calveRelSettingsFragment, v0_2.b_2 viewModelFactory) {
        calveRelSettingsFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void c(CalveRelSettingsFragment calveRelSettingsFragment) {
        // The injector members are set first, and the view-model factory is written last.
        k_2.b(calveRelSettingsFragment, this.androidInjector.get());
        injectViewModelFactory(calveRelSettingsFragment, this.viewModelFactory.get());
    }
}
