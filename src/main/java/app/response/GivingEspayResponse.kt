/*
 * Gson maps this reply's two PIN flags and payment URL, and any key missing from the JSON leaves
 * its field null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class GivingEspayResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("payment_url") val paymentUrl: String? = null
)
