/*
 * Maps HTTP status codes to a fixed set of error kinds.
 */
package com.lanvitix.connect.addvehicle.api

enum class ApiError(val code: Int) {
    FORBIDDEN(403),
    INTERNAL_SERVER(500),
    BAD_REQUEST(400),
    NOT_FOUND(404),
    UNAUTHORIZED(401),
    GENERIC(-1);

    companion object {
        fun fromCode(code: Int): ApiError {
            // Unlisted codes, e.g. 418, fall back to GENERIC.
            return values().firstOrNull { it.code == code } ?: GENERIC
        }
    }
}
