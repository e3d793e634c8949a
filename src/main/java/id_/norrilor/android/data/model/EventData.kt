/*
 * EventData maps a smaller set of the same event keys that Event uses, through Gson.
 */
package id_.norrilor.android.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Here start_date and end_date are non-null Date, and event_place/event_address are named
 * place/address rather than address1/address2.
 */
data class EventData(
    @SerializedName("event_id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("start_date")
    var startDate: Date,
    @SerializedName("end_date")
    var endDate: Date,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("event_place")
    var place: String,
    @SerializedName("event_address")
    var address: String,
)
