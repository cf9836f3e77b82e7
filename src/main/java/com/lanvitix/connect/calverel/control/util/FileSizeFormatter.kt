/*
 * Turns a byte count into display text by choosing the largest decimal unit the count reaches and
 * appending that unit's label, read from resources through the injected Context.
 */
package com.lanvitix.connect.calverel.control.util

import android.content.Context
import com.lanvitix.connect.calverel.R
import javax.inject.Inject

class FileSizeFormatter @Inject constructor(private val context: Context) {

    private fun getKilobyteUnit(): String {
        return context.getString(R.string.j3)
    }

    private fun getMegabyteUnit(): String {
        return context.getString(R.string.c4)
    }

    private fun getGigabyteUnit(): String {
        return context.getString(R.string.L2)
    }

    private fun getByteUnit(): String {
        return context.getString(R.string.m0)
    }

    /*
     * Format will be ##.# with a decimal (SI) unit, or whole bytes below 1000
     */
    fun formatSize(bytesSize: Long): String = when {
        // String.format uses the default locale, so the decimal separator may be a comma.
        bytesSize >= 1000000000 -> String.format("%.1f" + getGigabyteUnit(), bytesSize.toFloat() / 1000000000)
        bytesSize >= 1000000 -> String.format("%.1f" + getMegabyteUnit(), bytesSize.toFloat() / 1000000)
        // Rounding can overflow a unit: 999,950 bytes is at least 1000, gives 999.95 and prints as
        // 1000.0 with the kilobyte label. Negative counts fall through to the byte branch.
        bytesSize >= 1000 -> String.format("%.1f" + getKilobyteUnit(), bytesSize.toFloat() / 1000)
        else -> bytesSize.toString() + getByteUnit()
    }
}
