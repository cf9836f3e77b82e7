/*
 * Fills the injected fields of a LibrariesFragment. injectMembers first sets the Android injector
 * through Dagger's DaggerFragment support injector, then stores a ViewModelProvider.Factory into
 * the fragment's viewModelFactory field. Each call pulls fresh values from both providers, so how
 * those values are shared is decided by whoever built the providers.
 */
package com.lanvitix.connect.libraries;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LibrariesFragmentMembersInjector implements MembersInjector<LibrariesFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LibrariesFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * The fragment's viewModelFactory stays unset until this method runs, so the fragment must be
     * injected before it creates its view model.
     */
    @Override
    public void injectMembers(LibrariesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<LibrariesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LibrariesFragmentMembersInjector(androidInjector, viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so viewModelFactory must not be private. The annotation records
     * which field this setter targets.
     */
    @InjectedFieldSignature("com.lanvitix.connect.libraries.LibrariesFragment.viewModelFactory")
    public static void injectViewModelFactory(LibrariesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
