/*
 * Runs one deferred action chosen by kind: 0 calls onBound on the target listener, and any other
 * value iterates a ConnectivityMonitor target's listeners.
 */
package util.dispatch

import app.connectivity.ConnectivityMonitor

class DispatchRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> (this.target as AlbumBindingListener.Listener).onBound()
            else -> (this.target as ConnectivityMonitor).listeners.forEach { it::class.java }
        }
    }
}
