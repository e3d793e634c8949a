/*
 * Gson target holding two pin flags and a list of inquiry status strings, all nullable and
 * mutable.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SupportStatusesResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,
    @SerializedName("inquiry_statuses")
    var inquiryStatuses: ArrayList<String>? = null
)
