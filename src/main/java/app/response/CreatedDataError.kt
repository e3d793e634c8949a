/*
 * Pairs the two PIN flags with an ErrorData read from the JSON key error; each field defaults to
 * null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CreatedDataError(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("error")
    val error: ErrorData? = null

)
