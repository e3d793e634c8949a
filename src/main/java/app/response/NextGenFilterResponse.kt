/*
 * Gson-parsed filter options for next-gen listings: genders, statuses, church ages and grades, and
 * campus services. Only gender, churchAgeGrades and campusServices are public. The PIN flags,
 * status and churchAges are private and unreadable outside the class, and every list stays null
 * when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.NextGenCampusService

data class NextGenFilterResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("gender") val gender: ArrayList<String>? = null,
    @SerializedName("status") private val status: ArrayList<String>? = null,
    @SerializedName("churchages") private val churchAges: ArrayList<ChurchAge>? = null,
    @SerializedName("churchagegrades") val churchAgeGrades: ArrayList<ChurchAgeGrade>? = null,
    @SerializedName("campusservices") val campusServices: ArrayList<NextGenCampusService>? = null
)
