package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

/**
 * The contents list sits one level deeper, under a "data" key inside "programcontents".
 */
data class CourseFacilitatorTasksResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("program")
    val program: Course? = null,
    @SerializedName("programcontents")
    val programContents: CourseFacilitatorTasksResponseData? = null
) {
    /** The tasks page under the name the facilitator screen reads it by. */
    val data: CourseFacilitatorTasksResponseData? get() = programContents
}
