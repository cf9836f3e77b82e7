/*
 * Injects a LeakTestFragment. injectMembers stores the DispatchingAndroidInjector via
 * DaggerFragment_MembersInjector, then writes a ViewModelProvider.Factory into the fragment's
 * viewModelFactory field through the static setter. The two providers are held from construction
 * but only read during injection, once each per call.
 */
package com.lanvitix.connect.tyreinflator.control.leaktest;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class LeakTestFragmentMembersInjector implements MembersInjector<LeakTestFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LeakTestFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * The fragment cannot build its view model through viewModelFactory before this runs, since
     * the field is only assigned here.
     */
    @Override
    public void injectMembers(LeakTestFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<LeakTestFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LeakTestFragmentMembersInjector(androidInjector, viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly rather than through a setter, so the field has to be non-private
     * and reachable from this package.
     */
    @InjectedFieldSignature("com.lanvitix.connect.tyreinflator.control.leaktest.LeakTestFragment.viewModelFactory")
    public static void injectViewModelFactory(LeakTestFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
