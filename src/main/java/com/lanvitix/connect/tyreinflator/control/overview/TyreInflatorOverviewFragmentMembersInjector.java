/*
 * Injects a TyreInflatorOverviewFragment by setting the Android injector through
 * DaggerFragment_MembersInjector and then its viewModelFactory field through
 * injectViewModelFactory. The static create and setter let callers build the injector or set the
 * field without an instance. injectMembers reads each provider once and forwards the values.
 */
package com.lanvitix.connect.tyreinflator.control.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflatorOverviewFragmentMembersInjector implements MembersInjector<TyreInflatorOverviewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TyreInflatorOverviewFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Until this runs the fragment's viewModelFactory is unset, so the fragment should not build
     * its view model earlier.
     */
    @Override
    public void injectMembers(TyreInflatorOverviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<TyreInflatorOverviewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TyreInflatorOverviewFragmentMembersInjector(androidInjector, viewModelFactoryProvider);
    }

    /**
     * The annotation names the target field. The assignment compiles only while that field is
     * non-private and reachable from this package.
     */
    @InjectedFieldSignature("com.lanvitix.connect.tyreinflator.control.overview.TyreInflatorOverviewFragment.viewModelFactory")
    public static void injectViewModelFactory(TyreInflatorOverviewFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
