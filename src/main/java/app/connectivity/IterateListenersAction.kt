/*
 * Walks the monitor's listener list once per invocation; the loop body calls nothing on any
 * listener.
 */
package app.connectivity

internal class IterateListenersAction(
    private val monitor: ConnectivityMonitor
) : () -> Unit {
    override fun invoke() {
        monitor.listeners.forEach { _ ->
        }
    }
}
