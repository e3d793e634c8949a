/*
 * Holds one support inquiry reply that Gson maps from the serialized keys. The inquiry sits under
 * churchinquiry and, like both pin flags, defaults to null when not passed.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Support

data class SupportDetailResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "churchinquiry")
    val churchInquiry: Support? = null
) {
    override fun toString(): String {
        return "SupportDetailResponse(isCreatePin=$createPin, isRequirePin=$requirePin, churchInquiry=$churchInquiry)"
    }
}
