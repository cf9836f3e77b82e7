package com.lanvitix.connect.calverel.control.gallery;

import androidx.lifecycle.v0_2;

import dagger.android.r_2;
import dagger.android.support.k_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import n4.PermissionHelper;

import s5.g_2;

import w5.c_2;

/**
 * Fills a CalveRelGalleryFragment's three injected members: injector, permission helper and
 * view-model factory.
 */
@e_2
public final class CalveRelGalleryFragmentMembersInjector implements g_2<CalveRelGalleryFragment> {
    private final c_2<r_2<Object>> androidInjector;
    private final c_2<PermissionHelper> permissionHelper;
    private final c_2<v0_2.b_2> viewModelFactory;

    /**
     * Arguments keep the fixed order: injector, then permission helper, then view-model factory;
     * swapping the same-typed providers elsewhere would set the wrong members.
     */
    public CalveRelGalleryFragmentMembersInjector(c_2<r_2<Object>> androidInjectorProvider, c_2<PermissionHelper> permissionHelperProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        this.androidInjector = androidInjectorProvider;
        this.permissionHelper = permissionHelperProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    public static g_2<CalveRelGalleryFragment> create(c_2<r_2<Object>> androidInjectorProvider, c_2<PermissionHelper> permissionHelperProvider, c_2<v0_2.b_2> viewModelFactoryProvider) {
        return new CalveRelGalleryFragmentMembersInjector(androidInjectorProvider, permissionHelperProvider, viewModelFactoryProvider);
    }

    /**
     * The string must match CalveRelGalleryFragment.permissionHelper exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment.permissionHelper")
    public static void injectPermissionHelper(CalveRelGalleryFragment calveRelGalleryFragment, PermissionHelper permissionHelper) {
        calveRelGalleryFragment.permissionHelper = permissionHelper;
    }

    /**
     * The string must match CalveRelGalleryFragment.viewModelFactory exactly and change with any
     * rename of that field.
     */
    @InjectedFieldSignature("com.lanvitix.connect.calverel.control.gallery.CalveRelGalleryFragment.viewModelFactory")
    public static void injectViewModelFactory(CalveRelGalleryFragment calveRelGalleryFragment, v0_2.b_2 viewModelFactory) {
        calveRelGalleryFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void c(CalveRelGalleryFragment calveRelGalleryFragment) {
        // Injector members go in first, then the permission helper, then the view-model factory,
        // each from a fresh provider call.
        k_2.b(calveRelGalleryFragment, this.androidInjector.get());
        injectPermissionHelper(calveRelGalleryFragment, this.permissionHelper.get());
        injectViewModelFactory(calveRelGalleryFragment, this.viewModelFactory.get());
    }
}
