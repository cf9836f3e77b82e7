/*
 * Supplies the installation steps as every InstallationStep constant in declaration order.
 */
package com.lanvitix.connect.calverel.setup.installation.steps

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class InstallationFlowViewModel
@Inject
constructor() : ViewModel() {

    fun getSteps() = InstallationStep.values().toList()
}
