package zensatra.di

import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepository
import com.lanvitix.connect.tyreinflator.interaction.zensatra.ZensaTraRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class ZensaTraModule {

    /**
     * Anyone injecting ZensaTraRepository gets one shared ZensaTraRepositoryImpl instance
     * for the component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindZensaTra(repository: ZensaTraRepositoryImpl): ZensaTraRepository
}
