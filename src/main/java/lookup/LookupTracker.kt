/*
 * Defines a sink that records each name lookup by file, position, scope name, scope kind and
 * looked-up name. DO_NOTHING is a built-in implementation that reports isEnabled as false and
 * discards every record.
 */
package lookup

import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

public interface LookupTracker {
    public fun record(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    public val isEnabled: Boolean

    public object DO_NOTHING : LookupTracker {
        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {

        }

        override val isEnabled: Boolean
            get() = false
    }
}
