/*
 * Lists the installation steps in the order the pager shows them, since values() keeps declaration
 * order. It also gives each step a title string and an icon drawable for a given CalveRelModel.
 * Each constant overrides both lookups with a when over the model. Because each when is returned
 * as a value and has no else branch, the compiler rejects it unless every model constant is
 * covered, so adding a model forces a choice here for every step.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import com.lanvitix.connect.calverel.R
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import com.lanvitix.connect.extensions.exhaustive

enum class InstallationStep : InstallationStepInfo {
    INTRODUCTION {
        override fun getTitleRes(model: CalveRelModel): Int {
            return R.string.calverel_installation_flow_title_introduction
        }

        override fun getIconRes(model: CalveRelModel): Int {
            // Each model gets its own introduction icon: EC2, EC3 and EC4 map to three different
            // drawables.
            return when (model) {
                CalveRelModel.EC2 -> R.drawable.ic_step_introduction_ultraflat
                CalveRelModel.EC3 -> R.drawable.ic_step_introduction_premium
                CalveRelModel.EC4 -> R.drawable.ic_step_introduction_premium_plus
            }.exhaustive
        }
    },
    PREPARATION {
        override fun getTitleRes(model: CalveRelModel): Int {
            return R.string.calverel_installation_flow_title_preparation
        }

        override fun getIconRes(model: CalveRelModel): Int {
            return when (model) {
                // All models share one preparation icon. The when lists them only to keep the
                // exhaustive check.
                CalveRelModel.EC2, CalveRelModel.EC3, CalveRelModel.EC4 -> R.drawable.ic_step_preparation
            }.exhaustive
        }
    },
    PLACEMENT {
        override fun getTitleRes(model: CalveRelModel): Int {
            return R.string.calverel_installation_flow_title_placement
        }

        override fun getIconRes(model: CalveRelModel): Int {
            return when (model) {
                // EC2 and EC3 share the plain drawable and only EC4 gets its own. For example,
                // PLACEMENT with EC4 resolves to ic_step_placement_premium_plus.
                CalveRelModel.EC2, CalveRelModel.EC3 -> R.drawable.ic_step_placement
                CalveRelModel.EC4 -> R.drawable.ic_step_placement_premium_plus
            }.exhaustive
        }
    },
    VISIBILITY {
        override fun getTitleRes(model: CalveRelModel): Int {
            return R.string.calverel_installation_flow_title_visibility
        }

        override fun getIconRes(model: CalveRelModel): Int {
            return when (model) {
                CalveRelModel.EC2, CalveRelModel.EC3 -> R.drawable.ic_step_visibility
                CalveRelModel.EC4 -> R.drawable.ic_step_visibility_premium_plus
            }.exhaustive
        }
    },
    PLUG_IN {
        override fun getTitleRes(model: CalveRelModel): Int {
            return R.string.calverel_installation_flow_title_plug_in
        }

        override fun getIconRes(model: CalveRelModel): Int {
            return when (model) {
                CalveRelModel.EC2, CalveRelModel.EC3 -> R.drawable.ic_step_plug_in
                CalveRelModel.EC4 -> R.drawable.ic_step_plug_in_premium_plus
            }.exhaustive
        }
    },
    IGNITION {
        override fun getTitleRes(model: CalveRelModel): Int {
            // IGNITION is the only step whose title depends on the model: EC4 gets a separate
            // string resource.
            return when (model) {
                CalveRelModel.EC2, CalveRelModel.EC3 -> R.string.calverel_installation_flow_title_ignition
                CalveRelModel.EC4 -> R.string.calverel_installation_flow_title_ignition_premium_plus
            }.exhaustive
        }

        override fun getIconRes(model: CalveRelModel): Int {
            return when (model) {
                CalveRelModel.EC2, CalveRelModel.EC3 -> R.drawable.ic_step_ignition
                CalveRelModel.EC4 -> R.drawable.ic_step_ignition_premium_plus
            }.exhaustive
        }
    }
}
