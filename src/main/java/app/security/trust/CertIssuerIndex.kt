/*
 * Indexes CA certificates by their subject name, so that a certificate's issuer name can be
 * matched against them. Among the CAs sharing that name, the first one in insertion order whose
 * public key verifies the certificate's signature is returned.
 */
package app.security.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

class CertIssuerIndex(vararg caCerts: X509Certificate) : TrustRootIndex
{
    val certsByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>

    init
    {
        val map = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()
        for (cert in caCerts)
        {
            val principal = cert.subjectX500Principal
            // Several CAs can share one subject and all are kept, while equal certificates
            // collapse into one entry of the set.
            map.getOrPut(principal) { LinkedHashSet() }.add(cert)
        }
        certsByIssuer = map
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate?
    {
        val principal = cert.issuerX500Principal
        // Returns null when no CA has the issuer's name or when no candidate verifies; any
        // verification exception simply rejects that candidate.
        return certsByIssuer[principal]?.find { ca ->
            try
            {
                cert.verify(ca.publicKey)
                true
            }
            catch (_: Exception)
            {
                false
            }
        }
    }

    // Two indexes are equal when their subject-to-certificate maps are equal.
    override fun equals(other: Any?): Boolean = other === this || other is CertIssuerIndex && other.certsByIssuer == certsByIssuer
    override fun hashCode(): Int = certsByIssuer.hashCode()
}
