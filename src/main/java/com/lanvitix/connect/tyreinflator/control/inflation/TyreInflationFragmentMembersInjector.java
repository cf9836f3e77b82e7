/*
 * Completes a TyreInflationFragment after it is created. injectMembers gives the fragment its
 * DispatchingAndroidInjector through Dagger's DaggerFragment helper and then sets its
 * viewModelFactory field. Each provider is queried once per injection, so two fragments can
 * receive distinct factories if the providers hand out new ones.
 */
package com.lanvitix.connect.tyreinflator.control.inflation;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class TyreInflationFragmentMembersInjector implements MembersInjector<TyreInflationFragment> {
    /**
     * Supplies the injector stored on the fragment by the DaggerFragment helper, read once per
     * injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TyreInflationFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * The viewModelFactory field is empty until this method returns, so the fragment should read
     * it only after injection.
     */
    @Override
    public void injectMembers(TyreInflationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<TyreInflationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TyreInflationFragmentMembersInjector(androidInjector, viewModelFactoryProvider);
    }

    @InjectedFieldSignature("com.lanvitix.connect.tyreinflator.control.inflation.TyreInflationFragment.viewModelFactory")
    public static void injectViewModelFactory(TyreInflationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
