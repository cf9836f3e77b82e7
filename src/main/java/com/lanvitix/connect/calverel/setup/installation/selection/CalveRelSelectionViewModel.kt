/*
 * Exposes one CalveRelItem per CalveRelModel value, in enum declaration order, built once when the
 * view model is created.
 */
package com.lanvitix.connect.calverel.setup.installation.selection

import androidx.lifecycle.ViewModel
import com.lanvitix.connect.calverel.interaction.CalveRelModel
import javax.inject.Inject

class CalveRelSelectionViewModel @Inject constructor() : ViewModel() {
    val items = CalveRelModel.values().map { CalveRelItem(it) }
}
