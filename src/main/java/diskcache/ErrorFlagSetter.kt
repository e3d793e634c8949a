package diskcache

import java.io.IOException

// Marks the cache as having hit a journal write error.
class ErrorFlagSetter(private val cache: DiskLruCache) : (IOException) -> Unit {

    /**
     * The exception itself is ignored; only the cache's flag is set.
     */
    override fun invoke(it: IOException) {
        cache.hasErrored = true
    }
}
