/*
 * Every method discards its message, so logging stays silent until a real logger replaces it.
 */
package logging

class NoOpLogger : Logger {
    override fun error(message: String) {}
    override fun verbose(message: String) {}
    override fun debug(message: String) {}
    override fun info(message: String) {}
    override fun warning(message: String) {}
}
