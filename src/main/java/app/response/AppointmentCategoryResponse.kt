/*
 * Carries a server reply with the two pin flags and the list of appointment types; Gson fills each
 * field from its annotated JSON key.
 */
package app.response

import id_.norrilor.android.data.model.AppointmentType
import com.google.gson.annotations.SerializedName

data class AppointmentCategoryResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean?,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean?,
    @SerializedName("smallgroupappointmenttypes")
    var types: ArrayList<AppointmentType>
)
