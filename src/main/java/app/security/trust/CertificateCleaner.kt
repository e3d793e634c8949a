/*
 * Abstract contract for cleaning a host's certificate chain. It exposes a trust policy and a hook
 * for attaching suppressed exceptions.
 */
package app.security.trust

import com.google.android.gms.internal.pal.N5_2

import java.security.cert.Certificate

abstract class CertificateCleaner
{
    constructor()

    //  The argument is ignored
    constructor(marker: Int)

    abstract val trustPolicy: N5_2

    abstract fun clean(host: String, chain: List<Certificate>): List<Certificate>
    abstract fun addSuppressedException(current: Throwable, addition: Throwable?)
}
