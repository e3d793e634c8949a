package app.response

import id_.norrilor.android.data.model.Certificate
import w6.b_2

/**
 * An omitted argument leaves certificates null, not an empty list.
 */
data class CertificateResponse(
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("programticketcertificates") val certificates : ArrayList<Certificate>? = null
)
