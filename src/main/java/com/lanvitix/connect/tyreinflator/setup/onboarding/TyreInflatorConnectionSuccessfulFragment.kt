/*
 * When AbstractDelayedFragment reports that its delay has finished, launches a coroutine in the
 * fragment's lifecycle scope. It first records onboarding as complete through the view model and
 * then navigates to the searching destination.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.common.AbstractDelayedFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shown once the connection has been established; moves on to the next screen when the delay
 * finishes.
 */
@LifecycleLog
class TyreInflatorConnectionSuccessfulFragment : AbstractDelayedFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so injection must have run before the first
     * access.
     */
    private val viewModel: OnboardingPreferenceViewModel by viewModels { viewModelFactory }

    override fun onDelayFinished() {
        lifecycleScope.launch {
            // Ordered before navigate so the completion is saved before this screen is left.
            viewModel.saveOnboardingComplete()
            findNavController().navigate(TyreInflatorSearchingDirections.createSearchingDestination())
        }
    }
}
