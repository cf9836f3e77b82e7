/*
 * A plain two-value enum carrying no data or behaviour of its own.
 */
package com.lanvitix.connect.tyreinflator.interaction.features

/**
 * Which way the plus and minus buttons move a tyre's target pressure.
 */
enum class AdjustDirection {
    INCREASE,
    DECREASE
}
