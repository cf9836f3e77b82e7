/*
 * Sends each Logger level to the matching android.util.Log call, all under one tag.
 */
package logging

class AndroidLogger : Logger {
    /**
     * Changing the tag affects every later message from this instance.
     */
    var tag = "PAD"

    override fun error(message: String) {
        android.util.Log.e(tag, message)
    }

    override fun verbose(message: String) {
        android.util.Log.v(tag, message)
    }

    override fun debug(message: String) {
        android.util.Log.d(tag, message)
    }

    override fun info(message: String) {
        android.util.Log.i(tag, message)
    }

    override fun warning(message: String) {
        android.util.Log.w(tag, message)
    }
}
