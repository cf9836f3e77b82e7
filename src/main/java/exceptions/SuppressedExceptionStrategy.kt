/*
 * Hooks into the standard library's internal PlatformImplementations so that recording and reading
 * suppressed exceptions goes straight to Throwable's own suppressed list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package exceptions

import kotlin.internal.PlatformImplementations

open class SuppressedExceptionStrategy : PlatformImplementations()
{
    override fun addSuppressed(cause: Throwable, exception: Throwable)
    {
        cause.addSuppressed(exception)
    }

    override fun getSuppressed(exception: Throwable): List<Throwable>
    {
        // toList copies the array into a separate list.
        return exception.suppressed.toList()
    }
}
