/*
 * Checks FileNameValidator.validate against the error each name breaks: empty, containing spaces,
 * or too long. Length is measured in UTF-8 bytes, and null means the name is valid.
 */
package com.lanvitix.connect.calverel.control.util

import com.lanvitix.connect.calverel.control.util.FileNameValidator.FileNameError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The dash cam's name, which becomes its Wi-Fi name and the phone's folder for its files. */
class FileNameValidatorTest {

    @Test
    fun nameMustBeNonEmptyWithoutSpacesAndAtMost30Utf8Bytes() {
        assertEquals(FileNameError.NAME_EMPTY, FileNameValidator.validate(""))
        assertEquals(FileNameError.NAME_CONTAINS_SPACES, FileNameValidator.validate("My Cam"))
        // Thirty one-byte characters is the longest name accepted; thirty-one fails.
        assertNull(FileNameValidator.validate("a".repeat(30)))
        assertEquals(FileNameError.NAME_TOO_LARGE, FileNameValidator.validate("a".repeat(31)))
        // 16 characters, 32 bytes.
        assertEquals(FileNameError.NAME_TOO_LARGE, FileNameValidator.validate("é".repeat(16)))
    }
}
