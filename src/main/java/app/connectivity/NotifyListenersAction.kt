/*
 * Calls onConnectivityChanged on every monitor listener, in list order, on the caller's thread.
 */
package app.connectivity

internal class NotifyListenersAction(
    private val monitor: ConnectivityMonitor
) : () -> Unit {
    override fun invoke() {
        monitor.listeners.forEach { listener ->
            listener.onConnectivityChanged()
        }
    }
}
