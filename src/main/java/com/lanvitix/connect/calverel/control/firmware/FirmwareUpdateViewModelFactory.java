/*
 * Creates FirmwareUpdateViewModel objects from a CalveRelRepository provider and an AssetProvider
 * provider. get() resolves both providers and passes the results to newInstance, which calls the
 * view-model constructor, so each get() yields a new view model.
 */
package com.lanvitix.connect.calverel.control.firmware;

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider;
import com.lanvitix.connect.calverel.interaction.repository.CalveRelRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FirmwareUpdateViewModelFactory implements Factory<FirmwareUpdateViewModel> {
    private final Provider<CalveRelRepository> repository;
    /**
     * Despite its name, this field supplies the AssetProvider that becomes the view model's second
     * constructor argument.
     */
    private final Provider<AssetProvider> secondaryRepository;

    public FirmwareUpdateViewModelFactory(Provider<CalveRelRepository> repositoryProvider, Provider<AssetProvider> assetProviderProvider) {
        this.repository = repositoryProvider;
        this.secondaryRepository = assetProviderProvider;
    }

    public static FirmwareUpdateViewModelFactory create(Provider<CalveRelRepository> repositoryProvider, Provider<AssetProvider> assetProviderProvider) {
        return new FirmwareUpdateViewModelFactory(repositoryProvider, assetProviderProvider);
    }

    /**
     * Static, so callers holding plain values can build a view model without any providers.
     */
    public static FirmwareUpdateViewModel newInstance(CalveRelRepository calveRelRepository, AssetProvider assetProvider) {
        return new FirmwareUpdateViewModel(calveRelRepository, assetProvider);
    }

    @Override
    public FirmwareUpdateViewModel get() {
        return newInstance(this.repository.get(), this.secondaryRepository.get());
    }
}
