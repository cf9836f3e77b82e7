/*
 * Parses a decimal attribute string into an Int and caches six single-bit flags from it, counting
 * bit 1 as the least significant bit.
 */
package app.api

class FileAttributes(attr: String) {

    /**
     * Non-numeric text makes toInt throw NumberFormatException, so construction fails.
     */
    private val value = attr.toInt()
    private val flag1 = isBitSet(1)
    private val flag2 = isBitSet(2)
    private val flag3 = isBitSet(3)
    /**
     * Holds the masked Int rather than a Boolean, for example value 13 gives 8.
     */
    private val flag4 = value and (1 shl (4 - 1))
    private val flag5 = isBitSet(5)
    private val flag6 = isBitSet(6)

    private fun isBitSet(bit: Int): Boolean {
        // Bit is 1-based: bit 1 tests mask 1 and bit 3 tests mask 4.
        return (value and (1 shl (bit - 1))) != 0
    }

    fun isFlag6(): Boolean {
        return flag6
    }

    fun getFlag4(): Int {
        return flag4
    }

    fun isFlag5(): Boolean {
        return flag5
    }

    fun isFlag2(): Boolean {
        return flag2
    }

    fun isFlag1(): Boolean {
        return flag1
    }

    fun isFlag3(): Boolean {
        return flag3
    }
}
