/*
 * Gson target for the small group filter options: nine nullable lists, all of
 * SmallGroupFilterData, plus the two pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupFilterData
import java.util.ArrayList

/**
 * Days and regencies are read from the keys days2 and regencies2, so renaming those keys on either
 * side breaks the mapping and leaves the lists null. Each list also stays null when its key is
 * missing from the reply.
 */
data class SmallGroupFilterResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("days2") val days: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("categories") val categories: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("regencies2") val regencies: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("smallgroupmeetingpreferences") val meetingPreferences: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("smallgroupmeetingfrequencies") val meetingFrequencies: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("occupationtypes") val occupationTypes: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("maritalstatuses") val maritalStatuses: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("ageranges") val ageRanges: ArrayList<SmallGroupFilterData>? = null,
    @SerializedName("campuses") val campuses: ArrayList<SmallGroupFilterData>? = null
)
