package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

/**
 * Gson fills these fields by JSON key without Kotlin null checks, so a missing ongoings,
 * upcomings, onpendings or allprograms key leaves a non-null property null.
 */
data class CourseListResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean?,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean?,

    @SerializedName("ongoings")
    val onGoings: ArrayList<Course>,

    @SerializedName("upcomings")
    val upComings: ArrayList<Course>,

    @SerializedName("onpendings")
    val onPendings: ArrayList<Course>,

    @SerializedName("allprograms")
    val allClasses: CourseAllClassesDataResponse,

    @SerializedName("isfacilitator")
    val isFacilitator: Boolean?,

    @SerializedName("facilitatormessagetitle")
    val facilitatorMessageTitle: String?,

    @SerializedName("facilitatormessagedescription")
    val facilitatorMessageDescription: String?

) {
    /** The courses a list screen shows: the all-programs list. */
    fun getItems(): List<Course>? = allClasses.data

    /** The all-programs page (data, total) under the name the shared handlers read. */
    val allPrograms: CourseAllClassesDataResponse get() = allClasses
}
