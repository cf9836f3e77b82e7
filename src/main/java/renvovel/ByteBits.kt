/*
 * Tests, sets and clears single bits of a Byte, and reads a byte as 0..255.
 */
package renvovel

import kotlin.experimental.and
import kotlin.experimental.or

fun Byte.isBitSet(index: Int): Boolean {
    // check throws IllegalStateException for any index outside 0..7.
    check(index in 0..7) { "bit index: $index needs to be greater than or equal to zero and less than 8" }

    // The bit is set exactly when setting it leaves the byte unchanged.
    return this == setBit(index)
}

fun Byte.setBit(index: Int): Byte {
    check(index in 0..7) { "bit index: $index needs to be greater than or equal to zero and less than 8" }

    return this.or((1 shl index).toByte())
}

fun Byte.toUnsignedInt(): Int {
    return when {
        // Masking maps a negative byte to 128..255, so -1 becomes 255.
        this <= 0 -> this.toInt() and 0xFF
        else -> this.toInt()
    }
}

fun Byte.clearBit(index: Int): Byte {
    check(index in 0..7) { "bit index: $index needs to be greater than or equal to zero and less than 8" }

    // The inverted mask keeps every other bit, so clearing bit 0 of 3 gives 2.
    return this.and((1 shl index).inv().toByte())
}
