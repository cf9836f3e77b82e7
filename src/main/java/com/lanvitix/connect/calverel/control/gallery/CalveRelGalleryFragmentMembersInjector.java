/*
 * Completes a CalveRelGalleryFragment after construction by writing values into its fields.
 * injectMembers takes one value from each of three providers and stores them in a fixed order: the
 * Android injector through the base fragment's setter, then the permission helper, then the
 * view-model factory. The two static setters each write a single field and let other code inject
 * one member without a provider.
 */
package com.lanvitix.connect.calverel.control.gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import permissions.PermissionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CalveRelGalleryFragment's three injected members: injector, permission helper and
 * view-model factory.
 */
@DaggerGenerated
public final class CalveRelGalleryFragmentMembersInjector implements MembersInjector<CalveRelGalleryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<PermissionHelper> permissionHelper;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Only stores the three providers; nothing is resolved until injectMembers runs.
     */
    public CalveRelGalleryFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.permissionHelper = permissionHelperProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Static factory used in place of the constructor; it adds no checks and returns a new
     * injector on each call.
     */
    public static MembersInjector<CalveRelGalleryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CalveRelGalleryFragmentMembersInjector(androidInjectorProvider, permissionHelperProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelGalleryFragment.permissionHelper exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment.permissionHelper")
    public static void injectPermissionHelper(CalveRelGalleryFragment calveRelGalleryFragment, PermissionHelper permissionHelper) {
        // A plain field write, so the fragment's permissionHelper field must be reachable from
        // this package and not private.
        calveRelGalleryFragment.permissionHelper = permissionHelper;
    }

    /**
     * The string must match CalveRelGalleryFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelGalleryFragment calveRelGalleryFragment, ViewModelProvider.Factory viewModelFactory) {
        calveRelGalleryFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CalveRelGalleryFragment calveRelGalleryFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(calveRelGalleryFragment, this.androidInjector.get());
        // Each provider's get() runs once per injectMembers call, so a fragment injected twice
        // receives values from a second lookup.
        injectPermissionHelper(calveRelGalleryFragment, this.permissionHelper.get());
        injectViewModelFactory(calveRelGalleryFragment, this.viewModelFactory.get());
    }
}
