/*
 * Holds the filter options offered for events, mapped by Gson: program types, program codes and
 * campuses, plus the two PIN flags. Any of these lists may be null rather than empty.
 */
package app.response

import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.ProgramCode
import id_.norrilor.android.data.model.ProgramType
import com.google.gson.annotations.SerializedName

data class EventFilterResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("programtypes") val programTypes: ArrayList<ProgramType>? = null,
    @SerializedName("programcodes") val programCodes: ArrayList<ProgramCode>? = null,
    @SerializedName("campuses") val campuses: ArrayList<Campus>? = null
)
