package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty constructor call works.
 */
data class PaymentUrlResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("payment_url") val url : String? = null
) {
    /** The payment page's address, as the ticket screens read it. */
    val paymentUrl: String? get() = url
}
