/*
 * A fixed-capacity stack of reusable instances: acquire pops the most recently released object, or
 * returns null when none are held, and release pushes an instance while free slots remain. size
 * counts the filled slots at the front of pool, and both methods read and write it without
 * locking.
 */
package R

open class SimplePool<T : Any>(maxPoolSize: Int) {
    val pool: Array<Any?> = arrayOfNulls(maxPoolSize.also {
        require(it > 0) { "The max pool size must be > 0" } })

    var size: Int = 0

    open fun acquire(): T? {
        var lastPooledIndex = this.size
        if (lastPooledIndex > 0) {
            lastPooledIndex--
            @Suppress("UNCHECKED_CAST")
            val instance = this.pool[lastPooledIndex] as T
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            this.pool[lastPooledIndex] = null
            this.size--
            return instance
        }
        return null
    }

    open fun release(instance: T): Boolean {
        val pooled = this.pool
        val count = this.size
        // The identity scan covers only the filled slots, so releasing the same object twice
        // throws IllegalStateException.
        for (index in 0..<count) {
            if (pooled[index] === instance) {
                error("Already in the pool!")
            }
        }
        // When every slot is taken, the instance is not stored and false is returned; e.g. with
        // maxPoolSize 2 and size 2, nothing changes.
        if (count < pooled.size) {
            pooled[count] = instance
            this.size = count + 1
            return true
        }
        return false
    }
}
