package app.ssl

import http.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastle
import platform.Platform
import javax.net.ssl.SSLSocket

/**
 * Usable only while BouncyCastle.isAvailable is true.
 */
class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return BouncyCastle.isAvailable
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Throws ClassCastException for sockets that aren't BCSSLSocket; an empty protocol is
        // returned as null.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        if (protocol != null && protocol != "") return protocol
        return null
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupportedSocket(sslSocket)) {
            val socketx = sslSocket as BCSSLSocket
            val sslParamatere = socketx.parameters

            sslParamatere.applicationProtocols = Platform.protocolNames(protocols).toTypedArray()
            socketx.parameters = sslParamatere
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Called for its effect only; the result is false whatever it finds.
                BouncyCastle.checkAvailability()

                return false
            }

            // Returns a new adapter on every call; the socket argument is not used.
            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
