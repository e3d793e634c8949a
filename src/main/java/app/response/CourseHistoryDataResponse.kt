/*
 * Gson target for a course-history payload: two optional pin flags and the "data" array parsed
 * into Course items.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

data class CourseHistoryDataResponse(
    @SerializedName("iscreatepin") private var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private var isRequirePin: Boolean? = null,
    @SerializedName("data") var data: ArrayList<Course>
)
