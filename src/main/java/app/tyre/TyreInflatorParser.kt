/*
 * Turns raw characteristic bytes into a TyreInflationInstruction or a TyreInflatorNotification,
 * and turns instructions back into bytes. parse tells the two kinds apart by length alone and
 * matches the two leading codes against each enum's getValue byte. It then reads the remaining
 * fields in wire order from one ByteBuffer. pack writes an instruction in that same order, so
 * parse can read back what pack produces.
 */
package app.tyre

import protocol.ProtocolParser
import renvovel.isBitSet
import java.nio.ByteBuffer

/**
 * The tyre inflator's messages on its characteristic (0000fff1-…). The sources hold no wire
 * format, so this is the plainest one that carries every field. Pressures and the voltage are
 * IEEE 754 floats, big-endian; tyre and unit are the byte codes of TyrePosition2 and PressureUnit.
 *
 * Instruction, app to inflator, 7 bytes:
 *   0     tyre position
 *   1     pressure unit
 *   2     pump status: 0 no change, 1 start inflating, 2 stop inflating
 *   3-6   target pressure
 *
 * Notification, inflator to app, 15 bytes:
 *   0     tyre position
 *   1     pressure unit
 *   2     flags: bit 0 low-voltage shutdown, bit 1 product malfunction, bit 2 pump on
 *   3-6   measured pressure
 *   7-10  target pressure
 *   11-14 voltage
 *
 * Bytes of another length, or with an unknown code, parse to null. Only instructions are packed:
 * the app sends nothing else.
 */
class TyreInflatorParser : ProtocolParser<TyreInflatorMessage> {

    override fun parse(data: ByteArray): TyreInflatorMessage? {
        // Length is the only test. For example, 7 bytes are an instruction, 15 bytes a
        // notification, and 8 bytes return null before anything is read.
        if (data.size != INSTRUCTION_SIZE && data.size != NOTIFICATION_SIZE) return null
        // ByteBuffer.wrap starts big-endian, which the float fields rely on. Each get advances the
        // position, so the reads below must stay in wire order.
        val buffer = ByteBuffer.wrap(data)
        val tyreCode = buffer.get()
        val unitCode = buffer.get()
        // Linear search of each enum for the matching code; the first unknown code ends parsing
        // with null.
        val tyre = TyrePosition2.values().firstOrNull { it.getValue() == tyreCode } ?: return null
        val units = PressureUnit.values().firstOrNull { it.getValue() == unitCode } ?: return null
        if (data.size == INSTRUCTION_SIZE) {
            // The status byte is used as an ordinal, so the declaration order of PumpStatus is the
            // wire code. getOrNull turns a negative or out-of-range byte into null instead of an
            // exception.
            val pumpStatus = PumpStatus.values().getOrNull(buffer.get().toInt()) ?: return null
            return TyreInflationInstruction(tyre, units, pumpStatus, buffer.float)
        }
        val flags = buffer.get()
        return TyreInflatorNotification(
            tyreSelected = tyre,
            pressureUnits = units,
            lowVoltageShutdown = flags.isBitSet(LOW_VOLTAGE_BIT),
            productMalfunction = flags.isBitSet(MALFUNCTION_BIT),
            pumpOn = flags.isBitSet(PUMP_ON_BIT),
            measuredPressure = buffer.float,
            targetPressure = buffer.float,
            voltage = buffer.float
        )
    }

    /**
     * Uses ordinal for the pump status, mirroring parse. Any other message type returns null
     * rather than throwing.
     */
    override fun pack(message: TyreInflatorMessage): ByteArray? = when (message) {
        is TyreInflationInstruction -> ByteBuffer.allocate(INSTRUCTION_SIZE)
            .put(message.tyreSelected.getValue())
            .put(message.pressureUnits.getValue())
            .put(message.pumpStatus.ordinal.toByte())
            .putFloat(message.targetPressure)
            .array()
        else -> null
    }

    private companion object {
        const val INSTRUCTION_SIZE = 7
        const val NOTIFICATION_SIZE = 15
        const val LOW_VOLTAGE_BIT = 0
        const val MALFUNCTION_BIT = 1
        const val PUMP_ON_BIT = 2
    }
}
