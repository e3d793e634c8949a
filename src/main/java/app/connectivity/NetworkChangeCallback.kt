/*
 * Reacts to network availability changes by posting work to the main looper, so listener
 * notification runs on the main thread rather than the callback's thread.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import util.dispatch.DispatchRunnable

internal class NetworkChangeCallback(
    private val monitor: ConnectivityMonitor
) : ConnectivityManager.NetworkCallback() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        // Each newly available network posts one notification of every listener.
        handler.post(NotifyListenersRunnable(monitor))
    }

    override fun onLost(network: Network) {
        handler.post(DispatchRunnable(monitor, 1))
    }
}
