package concurrency

import java.util.TimerTask

/**
 * Timer task that passes itself to [action] each time it runs.
 */
class TimerTaskAction(private val action: (TimerTask) -> Unit): TimerTask() {
    /**
     * The task hands itself to action, so calling cancel() inside action stops any further runs of
     * this task.
     */
    override fun run() = this.action.invoke(this)
}
