/*
 * Keeps the shared listener list that the receiver, network callback and actions in this package
 * read; each listener has one no-argument change callback.
 */
package app.connectivity

import android.content.Context

class ConnectivityMonitor(private val context: Context) {
    private var networkCallback: NetworkChangeCallback? = null
    private var receiver: ConnectivityReceiver? = null
    val listeners = ArrayList<ConnectivityListener>()

    interface ConnectivityListener {
        fun onConnectivityChanged()
    }
}
