package app.response

import w6.b_2

/**
 * Every field defaults to null, so an empty constructor call works.
 */
data class PaymentUrlResponse(
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("payment_url") val url : String? = null
)
