package app.response

import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.ProgramCode
import id_.norrilor.android.data.model.ProgramType
import w6.b_2

/**
 * Filter lists and PIN flags default to null; a null list differs from an empty one.
 */
data class EventFilterResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("programtypes") val programTypes: ArrayList<ProgramType>? = null,
    @b_2("programcodes") val programCodes: ArrayList<ProgramCode>? = null,
    @b_2("campuses") val campuses: ArrayList<Campus>? = null
)
