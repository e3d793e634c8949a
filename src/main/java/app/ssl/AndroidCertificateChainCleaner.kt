/*
 * Lets OkHttp clean a server's certificate chain with Android's trust manager extensions, which
 * check the chain against the hostname and return the chain they trust.
 */
package app.ssl

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {

        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            val trustedChain = trustManagerExtensions.checkServerTrusted(
                certificates,
                "RSA",
                hostname
            )
            return trustedChain
        } catch (e: CertificateException) {
            // The original CertificateException stays as the cause, so the reason for the trust
            // failure is kept.
            val e2 = SSLPeerUnverifiedException(e.message)
            e2.initCause(e)
            throw e2
        }
    }

    /**
     * Equality and hashing use only the trust manager's identity, so cleaners built over the same
     * manager are equal.
     */
    override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner &&
            other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
