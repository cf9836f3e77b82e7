package com.lanvitix.connect.calverel.setup.installation.steps

import com.lanvitix.connect.calverel.interaction.CalveRelModel

/**
 * Declares the per-model title and icon resource lookups that every InstallationStep constant
 * implements.
 */
interface InstallationStepInfo {
    fun getTitleRes(model: CalveRelModel): Int

    fun getIconRes(model: CalveRelModel): Int
}
