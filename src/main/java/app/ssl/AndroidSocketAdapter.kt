/*
 * Lets OkHttp use Android's own SSL sockets on API 29 (Q) and later. It turns on session tickets,
 * offers ALPN protocols through the socket's parameters and reads back the protocol that was
 * negotiated. Argument errors from these platform calls surface as IOException.
 */
package app.ssl

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty string means no protocol was negotiated, so it is returned as null, the same as
        // a missing value.
        if (protocol != null && protocol != "") return protocol
        return null
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            // The parameters come back as a copy, so they are edited and assigned back for the new
            // ALPN list to take effect.
            val sslSocketParameters = socket.sslParameters
            val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray()

            sslSocketParameters.applicationProtocols = protocolNames

            socket.sslParameters = sslSocketParameters

        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }
}
