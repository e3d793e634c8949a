/*
 * Does cache upkeep under the cache's lock, skipping the work if the cache is uninitialized or
 * closed. It trims the cache to size, then rebuilds the journal if required. IOExceptions are
 * recorded in failure flags rather than thrown. Returning -1 tells the task queue not to
 * reschedule it.
 */
package diskcache

import okhttp3.internal.concurrent.Task
import java.io.IOException
import okio.blackholeSink
import okio.buffer

/**
 * Trims the cache and rebuilds its journal when required.
 */
class CleanupTask(private val cache: DiskLruCache, name: String) : Task(name, true) {
    override fun runOnce(): Long {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return -1L
            }

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                // A failed trim is only flagged, and the journal step below still runs.
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    // Resetting the count after a successful rebuild restarts the rebuild-required
                    // check.
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rebuild, journal writes go to a sink that discards them.
                cache.journalWriter = blackholeSink().buffer()
            }

            return -1L
        }

    }
}
