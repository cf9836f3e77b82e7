/*
 * Binary metadata version that can be read from a stream and checked against version 1.0.7.
 */
package version

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {

    fun isCompatible(): Boolean {
        return isCompatibleTo(VERSION_1_0_7)
    }

    companion object {
        @JvmField
        val VERSION_1_0_7 = MetadataVersion(1, 0, 7)
        @JvmField
        val INVALID = MetadataVersion()
        // Reads a count followed by that many version numbers
        @Throws(IOException::class)
        fun read(stream: InputStream): MetadataVersion {
            // The wrapper is never closed here, so the caller still owns stream.
            val input = DataInputStream(stream)
            // Each number is a big-endian four-byte int. A count of zero or less gives an empty
            // range and so a version with no numbers.
            val array = (1..input.readInt()).map { input.readInt() }.toIntArray()
            return MetadataVersion(*array)
        }
    }
}
