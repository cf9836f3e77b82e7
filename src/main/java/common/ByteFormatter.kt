/*
 * Lowercase hex; a negative byte such as -1 prints as "ff", not "-1".
 */
package common

object ByteFormatter {
    /**
     * Two hex digits a byte, separated by spaces, e.g. "00 08 01"; null gives "null".
     */
    fun format(bytes: ByteArray?): String = bytes?.joinToString(" ") { "%02x".format(it) } ?: "null"
}
