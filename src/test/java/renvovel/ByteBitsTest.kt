/*
 * Checks setting, reading and clearing bits in one Byte, its unsigned value, and that indexes
 * outside 0 to 7 throw IllegalStateException.
 */
package renvovel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bit helpers that the inflator's message flags are read and written with. */
class ByteBitsTest {
    @Test
    fun bitsAreSetReadAndClearedWithinOneByte() {
        val flags = 0.toByte().setBit(0).setBit(7)
        assertEquals(0x81.toByte(), flags)
        assertTrue(flags.isBitSet(7))
        assertFalse(flags.isBitSet(1))
        assertEquals(0x80.toByte(), flags.clearBit(0))
        // 0x81 is -127 as a signed byte, while toUnsignedInt gives 129.
        assertEquals(129, flags.toUnsignedInt())
    }

    @Test
    fun anIndexOutsideTheByteIsRefused() {
        assertThrows(IllegalStateException::class.java) { 0.toByte().setBit(8) }
        assertThrows(IllegalStateException::class.java) { 0.toByte().isBitSet(-1) }
    }
}
