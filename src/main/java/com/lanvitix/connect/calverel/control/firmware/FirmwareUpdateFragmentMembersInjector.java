package com.lanvitix.connect.calverel.control.firmware;

import androidx.lifecycle.v0_2;

import dagger.android.r_2;
import dagger.android.support.k_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import s5.g_2;

import w5.c_2;

/**
 * Fills a FirmwareUpdateFragment's injected members from the two providers given at construction.
 */
@e_2
public final class FirmwareUpdateFragmentMembersInjector implements g_2<FirmwareUpdateFragment> {
    private final c_2<r_2<Object>> androidInjector;
    private final c_2<v0_2.b_2> viewModelFactory;

    /**
     * Arguments keep the order the factory ties to the fragment's members: the injector provider
     * first, then the view-model factory provider.
     */
    public FirmwareUpdateFragmentMembersInjector(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g_2<FirmwareUpdateFragment> create(c_2<r_2<Object>> androidInjectorProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        return new FirmwareUpdateFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The annotation string must name the field exactly, so renaming or moving
     * FirmwareUpdateFragment.viewModelFactory means updating it too.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.firmware.FirmwareUpdateFragment.viewModelFactory")
    public static void injectViewModelFactory(FirmwareUpdateFragment firmwareUpdateFragment, v0_2.b_2 viewModelFactory) {
        firmwareUpdateFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void c(FirmwareUpdateFragment firmwareUpdateFragment) {
        // The injector-provided members go in before the view-model factory, so the fragment's own
        // members are set last.
        k_2.b(firmwareUpdateFragment, this.androidInjector.get());
        injectViewModelFactory(firmwareUpdateFragment, this.viewModelFactory.get());
    }
}
