/*
 * Wraps the ministry applicant list found under the JSON key "data", together with the two
 * nullable pin flags, and exposes the list again through the applicants getter.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryApplicant
import java.util.ArrayList

data class MinistryApplicantResponseData(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("data") val data: ArrayList<MinistryApplicant>? = null
) {
    /** The applicant list under the name the applicants screen reads. */
    val applicants: ArrayList<MinistryApplicant>? get() = data
}
