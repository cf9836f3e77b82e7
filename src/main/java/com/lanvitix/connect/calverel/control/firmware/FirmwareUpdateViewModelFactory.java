package com.lanvitix.connect.calverel.control.firmware;

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Builds a FirmwareUpdateViewModel from a repository provider and an asset provider.
 */
@e_2
public final class FirmwareUpdateViewModelFactory implements Factory<FirmwareUpdateViewModel> {
    private final c_2<CalveRelRepository> repository;
    /**
     * Despite the field name, this holds the AssetProvider provider, which is the view model's
     * second constructor argument.
     */
    private final c_2<AssetProvider> secondaryRepository;

    public FirmwareUpdateViewModelFactory(c_2<CalveRelRepository> repositoryProvider, c_2<AssetProvider> assetProviderProvider) {
        this.repository = repositoryProvider;
        this.secondaryRepository = assetProviderProvider;
    }

    public static FirmwareUpdateViewModelFactory create(c_2<CalveRelRepository> repositoryProvider, c_2<AssetProvider> assetProviderProvider) {
        return new FirmwareUpdateViewModelFactory(repositoryProvider, assetProviderProvider);
    }

    /**
     * Lets callers build the view model directly with instances they already hold, without
     * providers.
     */
    public static FirmwareUpdateViewModel newInstance(CalveRelRepository calveRelRepository, AssetProvider assetProvider) {
        return new FirmwareUpdateViewModel(calveRelRepository, assetProvider);
    }

    @Override
    public FirmwareUpdateViewModel get() {
        // Both providers are asked on every call, so each call yields a new view model.
        return newInstance(this.repository.get(), this.secondaryRepository.get());
    }
}
