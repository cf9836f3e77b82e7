/*
 * Card screen that asks for the tyre inflator to be powered on and advances through the onboarding
 * flow when its button is tapped. The title is formatted with the brand's friendly name. The
 * binding lives from onCreateView to onDestroyView, and onViewCreated depends on it already being
 * inflated.
 */
package com.lanvitix.connect.tyreinflator.setup.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import brand.Brand
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.tyreinflator.R
import dagger.android.support.DaggerFragment
import app.layout.binding.ConstraintCardBinding

/**
 * Asks the user to power on their tyre inflator.
 */
@LifecycleLog
class TyreInflatorPowerOnFragment : DaggerFragment() {

    private var _binding: ConstraintCardBinding? = null
    /**
     * Non-null view of _binding; reading it outside the view's lifetime throws.
     */
    private val binding: ConstraintCardBinding
        get() = _binding!!

    private fun onNextClicked(view: View) {
        findNavController().navigate(OnboardingFlowDirections.createNextDestination())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the listener and the title on the same binding in one scope.
        binding.apply {
            cardButton.setOnClickListener { onNextClicked(it) }
            // friendlyName is passed as the format argument of the title resource.
            cardTitle.text = getString(R.string.tyre_inflator_power_on_title, Brand.TYRE_INFLATOR.friendlyName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ConstraintCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old view while its view is
        // gone.
        _binding = null
    }
}
