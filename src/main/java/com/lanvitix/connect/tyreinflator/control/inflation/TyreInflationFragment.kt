/*
 * Shows a live inflation screen for the tyre position passed as a navigation argument, mirroring
 * the view model's current pressure, target, unit and progress into the pressure detail layout.
 * Observers attach in onViewCreated against the view lifecycle, so they stop when the view is
 * destroyed and the binding is cleared. Discovery runs between onStart and onStop. A lost
 * connection, a pressure above target, or post-inflate completion each leads back up the
 * navigation stack.
 */
package com.lanvitix.connect.tyreinflator.control.inflation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.layout.binding.PressureDetailBinding
import app.tyre.PressureUnit
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.customviews.Toolbar
import com.lanvitix.connect.tyreinflator.R
import com.lanvitix.connect.tyreinflator.control.util.AlertDialogs
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@LifecycleLog
class TyreInflationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: PressureDetailBinding? = null
    private val viewModel: TyreInflationViewModel by viewModels { viewModelFactory }
    private val navArgs: TyreInflationFragmentArgs by navArgs()

    private fun observeFinishedState() {
        // A false connection value shows the lost-inflator dialog, whose callback navigates up;
        // true is ignored.
        viewModel.getConnected().observe(viewLifecycleOwner, ::showFailureDialog)
    }

    private fun showFailureDialog(isConnected: Boolean) = if (!isConnected) {
        AlertDialogs.showTyreInflatorLost(requireContext()) { findNavController().navigateUp() }
    } else {
        // Don't do anything as no failure has occurred
    }

    private fun observeViewModel() {
        viewModel.getCurrentPressure().observe(viewLifecycleOwner, ::updatePressure)
        viewModel.getTargetPressure().observe(viewLifecycleOwner, ::updateSetPoint)
        viewModel.getStatus().observe(viewLifecycleOwner, ::updateStatus)
        viewModel.getPostInflateDone().observe(viewLifecycleOwner, ::navigateOnComplete)
        viewModel.getInflationComplete().observe(viewLifecycleOwner, ::showAboveTargetDialog)
    }

    private fun updatePressure(pressure: Float?) = with(binding) {
        // A null pressure is shown as 0.0; the progress ring takes its percentage from the view
        // model rather than from this value.
        statusText.text = pressure?.toString() ?: "0.0"
        pressureProgress.setProgressWithAnimation(viewModel.getPercentComplete())
    }

    private fun updateSetPoint(setPoint: Float?) = with(binding) {
        hintText.text = setPoint.toString()
    }

    private fun updateStatus(unit: PressureUnit) = with(binding) {
        // The unit label is the enum constant's name, not a localised string.
        unitText.text = unit.name
    }

    private fun navigateOnComplete(isComplete: Boolean) = if (isComplete) {
        findNavController().navigateUp()
    } else {
        // Do nothing now as function was called but nothing is happening
    }

    private fun showAboveTargetDialog(isMeasuredAboveTarget: Boolean) = if (
        isMeasuredAboveTarget
    ) {
        AlertDialogs.showPressureAboveTarget(requireContext()) {
            findNavController().navigateUp()
        }
    } else {
        // We don't do anything here because pressure is within desired range
    }

    private fun navigateBack(toolbar: Toolbar, view: View) {
        toolbar.findNavController().navigateUp()
    }

    private fun onNextClick(view: View) {
        // The button does not navigate by itself; any exit goes through the observers registered
        // in observeViewModel.
        viewModel.stopInflation()
    }

    override fun onStart() {
        super.onStart()
        viewModel.startDiscovery()
    }

    override fun onStop() {
        // Discovery stops before super.onStop, mirroring onStart, where it begins after
        // super.onStart.
        viewModel.stopDiscovery()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(toolbar) {
                setHomeNavDestination(R.id.home_destination)
                setOnBackClickListener { backView -> navigateBack(this, backView) }
            }

            // The tyre's string resource is formatted into the caption and also shown on its own
            // in the footer.
            captionText.text = getString(R.string.inflation_caption, getString(navArgs.tyreSelected.stringResId))
            footerText.text = getString(navArgs.tyreSelected.stringResId)
            tyreView.showTyrePosition(navArgs.tyreSelected)
            actionButton.setOnClickListener(::onNextClick)
            observeFinishedState()
            observeViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = PressureDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view hierarchy alive while it has no view.
        _binding = null
    }
}
