package com.lanvitix.connect.calverel.control.liveview;

import androidx.lifecycle.v0_2;

import dagger.android.r_2;
import dagger.android.support.k_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills a LiveViewFragment's injected members from an injector provider and a view-model factory
 * provider.
 */
@e_2
public final class LiveViewFragmentMembersInjector implements g_2<LiveViewFragment> {
    private final c_2<r_2<Object>> androidInjector;
    private final c_2<v0_2.b_2> viewModelFactory;

    public LiveViewFragmentMembersInjector(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g_2<LiveViewFragment> create(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        return new LiveViewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match LiveViewFragment.viewModelFactory exactly and change with any rename
     * of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.liveview.LiveViewFragment.viewModelFactory")
    public static void injectViewModelFactory(LiveViewFragment liveViewFragment, v0_2.b_2 viewModelFactory) {
        liveViewFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void c(LiveViewFragment liveViewFragment) {
        // The injector members are set before the view-model factory, and both come from fresh
        // provider calls.
        k_2.b(liveViewFragment, this.androidInjector.get());
        injectViewModelFactory(liveViewFragment, this.viewModelFactory.get());
    }
}
