/*
 * Holds a course detail reply that Gson decodes, with two optional PIN flags and the course read
 * from the JSON key "program".
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

data class CourseDetailResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,

    @SerializedName("program")
    var course: Course
)
