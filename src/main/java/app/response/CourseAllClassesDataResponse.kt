/*
 * Holds a page of courses as Gson maps it: nullable pin flags, a required course list under data,
 * and a nullable total. Nothing here checks the total against the list's size.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

data class CourseAllClassesDataResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "data")
    val data: ArrayList<Course>,
    @SerializedName(value = "total")
    val total: Int? = null
) {
    override fun toString(): String {
        return "CourseAllClassesDataResponse(isCreatePin=$createPin, isRequirePin=$requirePin, data=$data, total=$total)"
    }
}
