/*
 * Packs an instruction into a fixed seven-byte array and parses it back to an equal value, and
 * parses a fifteen-byte notification into a known one. It expects null, not an exception, for a
 * short array and for seven-byte arrays that differ in their leading bytes.
 */
package app.tyre

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The inflator's byte format: instructions packed, notifications and instruction echoes parsed. */
class TyreInflatorParserTest {
    private val parser = TyreInflatorParser()

    @Test
    fun anInstructionPacksTyreUnitPumpStatusAndTargetAndParsesBack() {
        val instruction = TyreInflationInstruction(TyrePosition2.REAR_RIGHT, PressureUnit.KPA, PumpStatus.STOP_INFLATING, 2.5f)
        val bytes = parser.pack(instruction)!!
        assertArrayEquals(byteArrayOf(0x03, 0x01, 0x02, 0x40, 0x20, 0x00, 0x00), bytes)
        // Needs TyreInflationInstruction to compare by value, as the round trip makes a new
        // object.
        assertEquals(instruction, parser.parse(bytes))
    }

    @Test
    fun aNotificationReadsItsFlagsBitByBit() {
        val bytes = byteArrayOf(0x01, 0x08, 0b110, 0x41, 0xF0.toByte(), 0, 0, 0x42, 0, 0, 0, 0x41, 0x48, 0, 0)
        assertEquals(
            TyreInflatorNotification(TyrePosition2.FRONT_RIGHT, PressureUnit.PSI, false, true, true, 30f, 32f, 12.5f),
            parser.parse(bytes)
        )
    }

    @Test
    fun bytesOfAnotherLengthOrWithAnUnknownCodeParseToNothing() {
        assertNull(parser.parse(byteArrayOf(0x01, 0x08)))
        assertNull(parser.parse(byteArrayOf(0x07, 0x08, 0x00, 0, 0, 0, 0)))
        assertNull(parser.parse(byteArrayOf(0x00, 0x02, 0x00, 0, 0, 0, 0)))
    }
}
