/*
 * Gson-mapped body listing ProgramCode entries under the programcodes key beside the two pin
 * flags, and a missing array leaves the list null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramCode

data class ProgramCodeVolunteerResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("programcodes")
    val programCodes: ArrayList<ProgramCode>? = null,
)
