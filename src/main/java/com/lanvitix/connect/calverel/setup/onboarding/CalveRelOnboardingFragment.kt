/*
 * Shows one page of the onboarding flow. newInstance stores the position, stage id, step count and
 * model name in the fragment arguments. onCreateView inflates the row binding. onViewCreated turns
 * the stage id into an OnboardingStage, then fills in the icon, the step counter, the title and
 * the footer.
 */
package com.lanvitix.connect.calverel.setup.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galvenor.lifecyklelog.LifecycleLog
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.lanvitix.connect.extensions.setVisibleOrHidden
import dagger.android.support.DaggerFragment
import app.binding2.InfoRowBinding

private const val POSITION_ID = "positionId"
private const val NUM_STEPS_ID = "numStepsId"
private const val ID = "id"
private const val MODEL_ID = "modelId"

@LifecycleLog
class CalveRelOnboardingFragment : DaggerFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: InfoRowBinding? = null
    private val binding: InfoRowBinding
        get() = _binding!!

    /**
     * The model is stored by enum name. A name that CalveRelModel does not have makes valueOf
     * throw.
     */
    private val modelArg: CalveRelModel?
        get() = arguments?.getString(MODEL_ID)?.let { CalveRelModel.valueOf(it) }

    /**
     * Bundle.getInt returns 0 when the key is missing, so the DEFAULT_ values apply only when
     * there are no arguments at all.
     */
    private val numStepsArg: Int
        get() = arguments?.getInt(NUM_STEPS_ID) ?: DEFAULT_NUM_STEPS

    private val positionArg: Int
        get() = arguments?.getInt(POSITION_ID) ?: DEFAULT_POSITION

    private val stageIdArg: Int
        get() = arguments?.getInt(ID) ?: DEFAULT_ID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unknown stage id, such as 0, falls back to EnableHotspot.
        val type = OnboardingStage.fromId(stageIdArg)
        with(binding) {
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), type.imageResFor(modelArg)))
            // The position counts from zero, so position 0 is shown as "1".
            detailView.text = (positionArg + 1).toString()
            valueView.text = numStepsArg.toString()
            titleView.text = type.textFor(modelArg, requireContext())
            // The warning appears only on the SelectCalveRel page.
            footerView.setVisibleOrHidden { type == OnboardingStage.SelectCalveRel }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InfoRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val DEFAULT_POSITION = 0
        private const val DEFAULT_NUM_STEPS = 4
        private const val DEFAULT_ID = 1

        /**
         * A null model is stored as a null string, so modelArg later reads back as null.
         */
        fun newInstance(position: Int, stageId: Int, numSteps: Int, calverelModel: CalveRelModel?) = CalveRelOnboardingFragment().apply {
            arguments = bundleOf(
                POSITION_ID to position,
                ID to stageId,
                NUM_STEPS_ID to numSteps,
                MODEL_ID to calverelModel?.name
            )
        }
    }
}
