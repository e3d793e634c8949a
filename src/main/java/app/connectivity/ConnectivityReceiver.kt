/*
 * Handles each connectivity broadcast by deciding whether a usable network is active and then
 * running one of two actions passed in at construction.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal class ConnectivityReceiver(
    private val onConnected: NotifyListenersAction,
    private val onDisconnected: IterateListenersAction
) : BroadcastReceiver() {

    // Handle connectivity change
    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = 
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            
        // From Android N on, the active network counts as connected only if its capabilities
        // report Wi-Fi, cellular or ethernet transport; with no active network the capabilities
        // are null and the result is false.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else {
            // Older releases use the deprecated active network info instead, where a null info
            // means no network.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }

        // Both actions are callable objects, so this runs their invoke on the thread delivering
        // the broadcast: connected runs the listener notification, otherwise the disconnected
        // action.
        if (isConnected) onConnected() else onDisconnected()
    }
}
