/*
 * Adapts Bouncy Castle JSSE sockets for OkHttp's platform layer, reading the negotiated ALPN
 * protocol and writing the offered list through BCSSLSocket parameters. Whether it is supported
 * follows BouncyCastlePlatform's check, and the deferred factory in the companion decides which
 * sockets get a new adapter.
 */
package app.ssl

import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast requires a Bouncy Castle socket, and an empty negotiated protocol is reported
        // as null.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        if (protocol != null && protocol != "") return protocol
        return null
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Parameters change only for sockets that matchesSocket accepts, and any other socket is
        // left as it is.
        if (matchesSocket(sslSocket)) {
            val socketx = sslSocket as BCSSLSocket
            val sslParamatere = socketx.parameters

            sslParamatere.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socketx.parameters = sslParamatere
        }
    }

    companion object {
        /**
         * The factory that OkHttp's deferred adapter asks when choosing and building this adapter
         * for a socket.
         */
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                BouncyCastlePlatform.isSupported

                return false
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
