/*
 * Fills the injected fields of a FirmwareUpdateFragment. injectMembers pulls one value from each
 * of its two providers and passes them in turn to the base fragment's Android injector setter and
 * to the view-model factory setter below. The static setter can also be called on its own with a
 * ready value.
 */
package com.lanvitix.connect.calverel.control.firmware;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FirmwareUpdateFragmentMembersInjector implements MembersInjector<FirmwareUpdateFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public FirmwareUpdateFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static MembersInjector<FirmwareUpdateFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FirmwareUpdateFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, so FirmwareUpdateFragment.viewModelFactory must not be private.
     * The annotation string names that field and has to follow any rename of it.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment.viewModelFactory")
    public static void injectViewModelFactory(FirmwareUpdateFragment firmwareUpdateFragment, ViewModelProvider.Factory viewModelFactory) {
        firmwareUpdateFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(FirmwareUpdateFragment firmwareUpdateFragment) {
        // Both providers are queried again on every call, so injecting two fragments asks each
        // provider twice.
        DaggerFragment_MembersInjector.injectAndroidInjector(firmwareUpdateFragment, this.androidInjector.get());
        injectViewModelFactory(firmwareUpdateFragment, this.viewModelFactory.get());
    }
}
