/*
 * A serializable line/column pair compared by value. unknown() hands back one shared (-1, -1)
 * instance for positions that are not known.
 */
package lookup

import java.io.Serializable

public class Position(private val line: Int, private val column: Int) : Serializable {
    companion object {
        private val UNKNOWN = Position(-1, -1)
        public fun unknown(): Position = UNKNOWN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Position) return false
        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }

    override fun toString(): String {
        return "Position(line=$line, column=$column)"
    }

}
