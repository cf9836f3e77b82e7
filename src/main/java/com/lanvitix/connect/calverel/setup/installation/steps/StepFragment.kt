/*
 * Shows one installation step as a page. It reads the model, the step and a button flag from its
 * arguments, sets the step's icon above the message text and the formatted title as its text, and
 * on confirm navigates to onboarding with the model's name. Create it through newInstance, because
 * the arguments bundle is what survives when the system recreates the fragment.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.ConfirmBinding
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.lanvitix.connect.extensions.setVisibleOrHidden

class StepFragment : Fragment() {

    private var _binding: ConfirmBinding? = null
    private val binding: ConfirmBinding get() = _binding!!

    private fun bindUi() {
        // The casts assume newInstance built the arguments. A missing key gives null, and the cast
        // to a non-null type then throws.
        val calveRel = requireArguments()[DASH_CAM_KEY] as CalveRelModel
        val step = requireArguments()[STEP_KEY] as InstallationStep
        val isButtonVisible = requireArguments().getBoolean(IS_BUTTON_VISIBLE_KEY)
        binding.messageText.apply {
            setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), step.getIconRes(calveRel)), null, null)
            // Every step's title gets the same arguments. String.format ignores arguments a format
            // does not use, so each string can pick what it needs.
            text = getString(step.getTitleRes(calveRel), calveRel.maxCapacity, calveRel.getDisplayName(context), calveRel.maxCapacity)
        }
        binding.confirmButton.apply {
            setVisibleOrHidden {
                isButtonVisible
            }
            setOnClickListener {
                findNavController().navigate(InstallationFlowFragmentDirections.toToCalveRelOnboarding(calveRel.name))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindUi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val DASH_CAM_KEY = "dash_cam"
        private const val STEP_KEY = "step"
        private const val IS_BUTTON_VISIBLE_KEY = "is_button_visible"

        fun newInstance(calveRel: CalveRelModel, installationStep: InstallationStep, isButtonVisible: Boolean): StepFragment {
            return StepFragment().apply {
                arguments = bundleOf(DASH_CAM_KEY to calveRel, STEP_KEY to installationStep, IS_BUTTON_VISIBLE_KEY to isButtonVisible)
            }
        }
    }
}
