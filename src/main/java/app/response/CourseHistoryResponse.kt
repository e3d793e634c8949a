/*
 * The outer Gson target puts the "programs" object into a CourseHistoryDataResponse, reachable as
 * courses or programs, next to two optional pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CourseHistoryResponse(
    @SerializedName("iscreatepin") private var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private var isRequirePin: Boolean? = null,
    @SerializedName("programs") var courses: CourseHistoryDataResponse
) {
    /** The course history under its JSON name. */
    val programs: CourseHistoryDataResponse get() = courses
}
