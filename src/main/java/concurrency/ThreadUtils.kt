/*
 * Creates threads configured from optional arguments and holds a private helper for lazily set
 * per-thread values.
 */
package concurrency

object ThreadUtils {
    private inline fun <T> ThreadLocal<T>.getOrSet(default: () -> T): T {
        var value = get()
        // A stored null counts as unset, so default runs again on every call while it keeps
        // returning null.
        if (value == null) {
            value = default()
            set(value)
        }
        return value
    }

    fun newThread(start:Boolean = true, daemon:Boolean = false, loader:ClassLoader? = null, name:String? = null, priority:Int = -1, block:() -> Unit
    ):Thread{
        val thread = object:Thread(){
            override fun run() {
                block()
            }
        }

        if(daemon)
            thread.isDaemon = daemon
        // Priority is applied only when above zero, so the default -1 leaves the thread's initial
        // priority. daemon is likewise set only when true.
        if(priority > 0 )
            thread.priority = priority
        if(name != null)
            thread.name = name
        if(loader != null)
            thread.contextClassLoader = loader
        if(start)
            thread.start()

        return thread
    }


}
