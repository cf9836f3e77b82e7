/*
 * Checks a name against three rules in a fixed order and returns the first rule it breaks as an
 * enum, or null if it breaks none. Each constant supplies its own message resource.
 */
package com.lanvitix.connect.calverel.control.util

import com.lanvitix.connect.calverel.R

/**
 * Validates a file name.
 */
object FileNameValidator {

    /**
     * Counts UTF-8 bytes, not characters.
     */
    private const val MAX_NAME_BYTES = 30

    fun validate(name: String): FileNameError? {

        return when {
            name.isEmpty() -> FileNameError.NAME_EMPTY
            name.contains(" ") -> FileNameError.NAME_CONTAINS_SPACES
            else -> {
                return when {
                    // Ten two-byte characters encode to 20 bytes and pass, while sixteen encode to
                    // 32 and fail.
                    name.toByteArray(Charsets.UTF_8).size > MAX_NAME_BYTES -> FileNameError.NAME_TOO_LARGE
                    else -> null
                }
            }
        }
    }

    enum class FileNameError {
        NAME_EMPTY {
            override fun getMessageResId() = R.string.h1
        },

        NAME_CONTAINS_SPACES {
            override fun getMessageResId() = R.string.g1
        },

        NAME_TOO_LARGE {
            override fun getMessageResId() = R.string.i1
        };

        abstract fun getMessageResId(): Int
    }
}
