/*
 * Chooses which pressure, laden or unladen, the Tyre getters return.
 */
package com.lanvitix.connect.model

enum class TyreLoad {
    LADEN, UNLADEN
}
