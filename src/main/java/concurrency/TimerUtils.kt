package concurrency

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Every task is wrapped in TimerTaskAction, so the action receives its own TimerTask and can
 * cancel it.
 */
object TimerUtils {

    /**
     * Each call creates its own Timer with its own thread. A non-daemon timer thread keeps the JVM
     * alive until the timer is cancelled.
     */
    fun fixedRateTimer(name:String? = null, daemon:Boolean = false,initialDelay:Long = 0, period:Long,
                       action:(TimerTask) -> Unit
    ):Timer{
        val t =  newTimer(name = name, isDaemon = daemon)
        // Fixed-rate runs are timed from the first scheduled run. With initialDelay 0 and period
        // 1000 they are due at 0, 1000 and 2000 ms, and a late run is followed by catch-up runs.
        t.scheduleAtFixedRate( TimerTaskAction( action) , initialDelay, period)
        return t
    }

    /**
     * If startAt is in the past, the missed runs are executed at once. With startAt 3500 ms ago
     * and period 1000, four runs happen back to back, and the next one follows 500 ms later.
     */
    fun fixedRateTimer(name:String? = null, daemon:Boolean = false,startAt:Date,period:Long,
                       action:(TimerTask) -> Unit
    ):Timer{
        val t =  newTimer(name = name, isDaemon = daemon)
        t.scheduleAtFixedRate( TimerTaskAction( action), startAt, period)
        return t
    }

    /**
     * Schedules the specified task for repeated fixed-delay execution,
     * beginning after the specified delay. Subsequent executions take place
     * at approximately regular intervals separated by the specified period.
     *
     * In fixed-delay execution, each execution is scheduled relative to
     * the actual execution time of the previous execution.  If an execution
     * is delayed for any reason (such as garbage collection or other
     * background activity), subsequent executions will be delayed as well.
     * In the long run, the frequency of execution will generally be slightly
     * lower than the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-delay execution is appropriate for recurring activities
     * that require "smoothness."  In other words, it is appropriate for
     * activities where it is more important to keep the frequency accurate
     * in the short run than in the long run.  This includes most animation
     * tasks, such as blinking a cursor at regular intervals.  It also includes
     * tasks wherein regular activity is performed in response to human
     * input, such as automatically repeating a character as long as a key
     * is held down.
     *
     * @param delay  delay in milliseconds before task is to be executed.
     * @param period time in milliseconds between successive task executions.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `delay < 0`, or
     * `delay + System.currentTimeMillis() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleWithDelay(
        delay: Long,
        period: Long,
        action:(TimerTask) -> Unit
    ): TimerTask {
        // A TimerTask can be scheduled only once, so each call wraps the action in a new task. The
        // returned task can be cancelled on its own, without cancelling the timer.
        val task = TimerTaskAction( action)
        this.schedule(task, delay, period)
        return task
    }

    /**
     * Schedules the specified task for execution after the specified delay.
     *
     * @param delay delay in milliseconds before task is to be executed.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `delay < 0`, or
     * `delay + System.currentTimeMillis() < 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleOnce(
        delay: Long,
        action:(TimerTask) -> Unit
    ): TimerTask {
        val task = TimerTaskAction( action)
        // Runs a single time; the task is not rescheduled afterwards.
        this.schedule(task, delay)
        return task
    }

    /**
     * Schedules the specified task for repeated fixed-delay execution,
     * beginning at the specified time. Subsequent executions take place
     * at approximately regular intervals, separated by the specified period.
     *
     * In fixed-delay execution, each execution is scheduled relative to
     * the actual execution time of the previous execution.  If an execution
     * is delayed for any reason (such as garbage collection or other
     * background activity), subsequent executions will be delayed as well.
     * In the long run, the frequency of execution will generally be slightly
     * lower than the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-delay execution is appropriate for recurring activities
     * that require "smoothness."  In other words, it is appropriate for
     * activities where it is more important to keep the frequency accurate
     * in the short run than in the long run.  This includes most animation
     * tasks, such as blinking a cursor at regular intervals.  It also includes
     * tasks wherein regular activity is performed in response to human
     * input, such as automatically repeating a character as long as a key
     * is held down.
     *
     * @param time  first time at which task is to be executed.
     * @param period time in milliseconds between successive task executions.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `time.getTime() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleAt(
        time: Date, period: Long,
        action:(TimerTask) -> Unit
    ): TimerTask {
        val task = TimerTaskAction( action)
        // Unlike the fixed-rate variant, a time in the past gives one immediate run with no
        // catch-up. Later runs are timed from the actual run.
        this.schedule(task, time, period)
        return task
    }

    /**
     * Schedules the specified task for execution at the specified time. If
     * the time is in the past, the task is scheduled for immediate execution.
     *
     * @param time time at which task is to be executed.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `time.getTime() < 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleOnceAt(
        time: Date,
        action:(TimerTask) -> Unit
    ): TimerTask {
        val task = TimerTaskAction( action)
        this.schedule(task, time)
        return task
    }

    /**
     * Schedules the specified task for repeated fixed-rate execution,
     * beginning after the specified delay. Subsequent executions take place
     * at approximately regular intervals, separated by the specified period.
     *
     * In fixed-rate execution, each execution is scheduled relative to the
     * scheduled execution time of the initial execution.  If an execution is
     * delayed for any reason (such as garbage collection or other background
     * activity), two or more executions will occur in rapid succession to
     * "catch up."  In the long run, the frequency of execution will be
     * exactly the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-rate execution is appropriate for recurring activities that
     * are sensitive to *absolute* time, such as ringing a chime every
     * hour on the hour, or running scheduled maintenance every day at a
     * particular time.  It is also appropriate for recurring activities
     * where the total time to perform a fixed number of executions is
     * important, such as a countdown timer that ticks once every second for
     * ten seconds.  Finally, fixed-rate execution is appropriate for
     * scheduling multiple repeating timer tasks that must remain synchronized
     * with respect to one another.
     *
     * @param delay  delay in milliseconds before task is to be executed.
     * @param period time in milliseconds between successive task executions.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `delay < 0`, or
     * `delay + System.currentTimeMillis() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleAtFixedRate(
        delay: Long, period: Long,
        action:(TimerTask) -> Unit
    ): TimerTask {
        val task = TimerTaskAction( action)
        // Unlike scheduleWithDelay, a run that ends late does not push back the following runs.
        this.scheduleAtFixedRate(task, delay, period)
        return task
    }

    /**
     * Schedules the specified task for repeated fixed-rate execution,
     * beginning at the specified time. Subsequent executions take place at
     * approximately regular intervals, separated by the specified period.
     *
     * In fixed-rate execution, each execution is scheduled relative to the
     * scheduled execution time of the initial execution.  If an execution is
     * delayed for any reason (such as garbage collection or other background
     * activity), two or more executions will occur in rapid succession to
     * "catch up."  In the long run, the frequency of execution will be
     * exactly the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-rate execution is appropriate for recurring activities that
     * are sensitive to *absolute* time, such as ringing a chime every
     * hour on the hour, or running scheduled maintenance every day at a
     * particular time.  It is also appropriate for recurring activities
     * where the total time to perform a fixed number of executions is
     * important, such as a countdown timer that ticks once every second for
     * ten seconds.  Finally, fixed-rate execution is appropriate for
     * scheduling multiple repeating timer tasks that must remain synchronized
     * with respect to one another.
     *
     * @param time   first time at which task is to be executed.
     * @param period time in milliseconds between successive task executions.
     * @param action code run by the scheduled task.
     * @throws IllegalArgumentException if `time.getTime() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    private fun Timer.scheduleAtFixedRateFrom(
        time: Date,
        period: Long,
        action:(TimerTask) -> Unit
    ): TimerTask {
        val task = TimerTaskAction( action)
        this.scheduleAtFixedRate(task, time, period)
        return task
    }

    /**
     * Creates a timer, with a named thread when [name] is given.
     */
    fun newTimer(name:String?,isDaemon:Boolean):Timer{
        // Without a name, the Timer thread gets the default name Timer chooses.
        return when(name){
            null->Timer(isDaemon)
            else -> Timer(name, isDaemon)
        }
    }

    /**
     * Schedules the specified task for repeated fixed-delay execution,
     * beginning after the specified delay. Subsequent executions take place
     * at approximately regular intervals separated by the specified period.
     *
     * In fixed-delay execution, each execution is scheduled relative to
     * the actual execution time of the previous execution. If an execution
     * is delayed for any reason (such as garbage collection or other
     * background activity), subsequent executions will be delayed as well.
     * In the long run, the frequency of execution will generally be slightly
     * lower than the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-delay execution is appropriate for recurring activities
     * that require "smoothness". In other words, it is appropriate for
     * activities where it is more important to keep the frequency accurate
     * in the short run than in the long run. This includes most animation
     * tasks, such as blinking a cursor at regular intervals. It also includes
     * tasks wherein regular activity is performed in response to human
     * input, such as automatically repeating a character as long as a key
     * is held down.
     *
     * @param name a name for the corresponding thread (can be null)
     * @param daemon a daemon thread or not
     * @param delay delay in milliseconds before task is to be executed.
     * @param action task to be scheduled.
     * @param period time in milliseconds between successive task executions.
     * @throws IllegalArgumentException if `delay < 0`, or
     * `delay + System.currentTimeMillis() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    fun timer(
        name: String? = null,
        daemon: Boolean = false,
        delay: Long = 0,
        period: Long,
        action:(TimerTask) -> Unit
    ): Timer {
        val timer = newTimer(name, daemon)
        // Fixed-delay, unlike fixedRateTimer. With period 1000 and a run that starts 300 ms late,
        // the next run is due 1000 ms after that late start.
        timer.schedule(TimerTaskAction( action), delay, period)
        return timer
    }

    /**
     * Schedules the specified task for repeated fixed-delay execution,
     * beginning after the specified delay. Subsequent executions take place
     * at approximately regular intervals separated by the specified period.
     *
     * In fixed-delay execution, each execution is scheduled relative to
     * the actual execution time of the previous execution. If an execution
     * is delayed for any reason (such as garbage collection or other
     * background activity), subsequent executions will be delayed as well.
     * In the long run, the frequency of execution will generally be slightly
     * lower than the reciprocal of the specified period (assuming the system
     * clock underlying `Object.wait(long)` is accurate).
     *
     * Fixed-delay execution is appropriate for recurring activities
     * that require "smoothness". In other words, it is appropriate for
     * activities where it is more important to keep the frequency accurate
     * in the short run than in the long run. This includes most animation
     * tasks, such as blinking a cursor at regular intervals. It also includes
     * tasks wherein regular activity is performed in response to human
     * input, such as automatically repeating a character as long as a key
     * is held down.
     *
     * @param name a name for the corresponding thread (can be null)
     * @param daemon a daemon thread or not
     * @param startAt time at which task is to be first executed.
     * @param action task to be scheduled.
     * @param period time in milliseconds between successive task executions.
     * @throws IllegalArgumentException if `time.getTime() < 0`, or
     * `period <= 0`
     * @throws IllegalStateException   if task was already scheduled or
     * cancelled, timer was cancelled, or timer thread terminated.
     */
    fun timerAt(name: String? = null,
                daemon: Boolean = false,
                startAt: Date, period: Long, action: (TimerTask) -> Unit): Timer {
        val timer = newTimer(name, daemon)
        // A startAt in the past gives one immediate run; missed runs are not repeated.
        timer.schedule(TimerTaskAction( action), startAt, period)
        return timer
    }


    /**
     * Allow to specifies the code to be executed by a [java.util.Timer] similar to a runnable.
     */
    private fun timerTask(action: (TimerTask) -> Unit): TimerTask = TimerTaskAction( action)
}
