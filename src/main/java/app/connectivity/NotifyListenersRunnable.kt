/*
 * Notifies every monitor listener in list order; NetworkChangeCallback posts it when a network
 * becomes available.
 */
package app.connectivity

class NotifyListenersRunnable(private val monitor: ConnectivityMonitor) : Runnable {
    override fun run() {
        monitor.listeners.forEach { listener ->
            listener.onConnectivityChanged()
        }
    }
}
