package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

/**
 * The programs (departments) a facilitator may transfer participants to; the transfer screen
 * replaces its program list with them.
 */
data class TransferDepartmentResponse(
    @SerializedName("programs")
    val programs: ArrayList<Course>? = null
)
