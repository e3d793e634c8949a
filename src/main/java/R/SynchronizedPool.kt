/*
 * Makes SimplePool's acquire and release mutually exclusive by running each inside one shared lock
 * object.
 */
package R

class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    val lock = Any()

    override fun acquire(): T? = synchronized(this.lock) {
        super.acquire()
    }

    override fun release(instance: T): Boolean = synchronized(this.lock) {
        super.release(instance)
    }
}
