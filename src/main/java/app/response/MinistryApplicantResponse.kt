/*
 * Maps the ministry applicant reply: the pin flags and the ministryrequests payload, held as
 * MinistryApplicantResponseData and null by default.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MinistryApplicantResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("ministryrequests")
    val ministryRequests: MinistryApplicantResponseData? = null
)
