/*
 * Receives each pressure unit newly selected in PressureUnitControl, whether tapped or set.
 */
package com.lanvitix.connect.tyreinflator.control.overview.customviews

import app.tyre.PressureUnit

interface PressureUnitListener {
    fun onPressureUnitChanged(type: PressureUnit)
}
