/*
 * Creates ViewModels from a Dagger multibinding map of class-to-Provider entries, populated
 * through ViewModelKey.
 */
package com.lanvitix.connect.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is tried first, then the first key that is a subclass of the requested
        // type, so asking for a base class returns whichever subtype iteration meets first. A
        // class with no match throws.
        val viewModel = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        return viewModel.get() as T
    }
}
