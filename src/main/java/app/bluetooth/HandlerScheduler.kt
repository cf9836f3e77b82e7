package app.bluetooth

import android.os.Handler

class HandlerScheduler(private val handler: Handler) {
    // The posted Runnables are kept so the same instances can be removed again.
    private val pendingActions = mutableListOf<Runnable>()

    fun schedule(delayMs: Long, action: () -> Unit) {
        val runnable = Runnable { action() }
        pendingActions.add(runnable)
        handler.postDelayed(runnable, delayMs)
    }

    /**
     * Only Runnables posted through schedule are removed; entries are never pruned after they run.
     */
    fun cancelAll() {
        pendingActions.forEach { runnable ->
            handler.removeCallbacks(runnable)
        }
        pendingActions.clear()
    }
}
