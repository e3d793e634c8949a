package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty constructor call works.
 */
data class PaymentUrlResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("payment_url") val url : String? = null
)
