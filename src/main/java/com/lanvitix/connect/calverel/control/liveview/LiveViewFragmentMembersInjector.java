/*
 * Sets up a LiveViewFragment's injected fields from two providers. injectMembers first stores the
 * Android injector through the base fragment's setter, then the view-model factory through the
 * static setter here. Other code can also call that setter with a ready value.
 */
package com.lanvitix.connect.calverel.control.liveview;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveViewFragmentMembersInjector implements MembersInjector<LiveViewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public LiveViewFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<LiveViewFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LiveViewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The annotation string identifies the target field by its full name and must track any rename
     * of LiveViewFragment.viewModelFactory. The field itself must not be private, since it is
     * assigned from this class.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.liveview.LiveViewFragment.viewModelFactory")
    public static void injectViewModelFactory(LiveViewFragment liveViewFragment, ViewModelProvider.Factory viewModelFactory) {
        liveViewFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(LiveViewFragment liveViewFragment) {
        // Calls get() once per provider on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(liveViewFragment, this.androidInjector.get());
        injectViewModelFactory(liveViewFragment, this.viewModelFactory.get());
    }
}
