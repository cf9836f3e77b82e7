/*
 * Runs a block inside a SQLite transaction and returns its result, committing only when the block
 * finishes without throwing.
 */
package database

import android.database.sqlite.SQLiteDatabase

public inline fun <T> SQLiteDatabase.transaction(
    exclusive: Boolean = true,
    body: SQLiteDatabase.() -> T
): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }

    try {
        val result = body()
        // This step is skipped if body throws, so endTransaction in finally rolls the work back
        // rather than committing it.
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
