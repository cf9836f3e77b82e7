/*
 * Injects an EulaFragment in two steps. The DispatchingAndroidInjector goes in via
 * DaggerFragment_MembersInjector, then the ViewModelProvider.Factory is written to the
 * viewModelFactory field. Both providers are read at each injectMembers call rather than when the
 * injector is built.
 */
package com.lanvitix.connect.onboarding.eula;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class EulaFragmentMembersInjector implements MembersInjector<EulaFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EulaFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Until this runs the fragment has no view model factory, so injection must happen before the
     * fragment asks for its view model.
     */
    @Override
    public void injectMembers(EulaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<EulaFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EulaFragmentMembersInjector(androidInjector, viewModelFactoryProvider);
    }

    /**
     * A direct field write, so the field must stay non-private and visible within this package.
     */
    @InjectedFieldSignature("com.lanvitix.connect.onboarding.eula.EulaFragment.viewModelFactory")
    public static void injectViewModelFactory(EulaFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
