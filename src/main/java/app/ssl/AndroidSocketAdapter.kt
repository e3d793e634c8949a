package app.ssl

import tls.SocketHelper
import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        // SSLSockets and SSLSocket.applicationProtocol need API level 29.
        return Platform.isAndroid() && Build.VERSION.SDK_INT >= 29
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty string means no protocol was negotiated and is returned as null.
        if (protocol != null && protocol != "") return protocol
        return null
    }

    @SuppressLint("NewApi")
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SocketHelper.prepare(socket)

            // getSSLParameters returns a copy, so the edits only take effect once assigned back
            // below.
            val sslSocketParameters = socket.sslParameters
            val protocolNames = Platform.protocolNames(protocols).toTypedArray()

            sslSocketParameters.applicationProtocols = protocolNames

            socket.sslParameters = sslSocketParameters

        } catch (e: IllegalArgumentException) {
            // The IllegalArgumentException is reported as an IOException, keeping the original as
            // its cause.
            throw IOException("Android internal error", e)
        }
    }
}
