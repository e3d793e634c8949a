package responses

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course

/** A page of events: the items and the total the server holds. */
data class EventListResponse(@SerializedName("data") val data: Page? = null) {
    data class Page(
        @SerializedName("data") val items: ArrayList<Course>? = null,
        @SerializedName("total") val total: Int? = null
    )
}
