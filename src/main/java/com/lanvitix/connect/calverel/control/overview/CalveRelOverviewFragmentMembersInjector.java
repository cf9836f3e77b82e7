package com.lanvitix.connect.calverel.control.overview;

import androidx.lifecycle.v0_2;

import dagger.android.r_2;
import dagger.android.support.k_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills a CalveRelOverviewFragment's injected members from an injector provider and a view-model
 * factory provider.
 */
@e_2
public final class CalveRelOverviewFragmentMembersInjector implements g_2<CalveRelOverviewFragment> {
    private final c_2<r_2<Object>> androidInjector;
    private final c_2<v0_2.b_2> viewModelFactory;

    public CalveRelOverviewFragmentMembersInjector(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g_2<CalveRelOverviewFragment> create(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        return new CalveRelOverviewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelOverviewFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.overview.CalveRelOverviewFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelOverviewFragment calveRelOverviewFragment, v0_2.b_2 viewModelFactory) {
        calveRelOverviewFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void c(CalveRelOverviewFragment calveRelOverviewFragment) {
        // The injector members are set first, and the view-model factory field is written last.
        k_2.b(calveRelOverviewFragment, this.androidInjector.get());
        injectViewModelFactory(calveRelOverviewFragment, this.viewModelFactory.get());
    }
}
