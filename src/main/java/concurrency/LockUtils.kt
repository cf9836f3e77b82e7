package concurrency

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

object LockUtils {
    /**
     * unlock runs in finally, so an exception thrown from action still releases the lock.
     */
    private inline fun <T> Lock.withLock(action: () -> T): T {
        lock()
        try {
            return action()
        } finally {
            unlock()
        }
    }
    /**
     * Executes the given [action] under the read lock of this lock.
     *
     * @return the return value of the action.
     */
    private inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T = readLock().withLock(action)
    private inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
        val readLock = readLock()
        // the read holds of this thread are given up first, a read lock can't be upgraded to the write lock
        val readCount = if (writeHoldCount == 0) readHoldCount else 0
        // Another thread can take the write lock in this gap, so anything read under the dropped
        // read lock may be stale once action runs.
        repeat(readCount) { readLock.unlock() }
        val writeLock = writeLock()
        writeLock.lock()
        try {
            return action()
        } finally {
            // Reads are retaken before the write lock is released, a downgrade that is allowed, so
            // no other writer gets in between.
            repeat(readCount) { readLock.lock() }
            writeLock.unlock()
        }
    }
}
