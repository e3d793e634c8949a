/*
 * Gson maps a reply's two PIN flags and its program ticket certificate list onto these nullable
 * fields.
 */
package app.response

import id_.norrilor.android.data.model.Certificate
import com.google.gson.annotations.SerializedName

data class CertificateResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("programticketcertificates") val certificates : ArrayList<Certificate>? = null
)
