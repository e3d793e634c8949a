/*
 * Event mirrors one event from a JSON payload, and Gson fills it by matching each @SerializedName
 * key, not the Kotlin property name. So renaming a property is harmless, but changing a key string
 * breaks the mapping. The nested "ticket" array becomes EventTicketInfo objects.
 */
package id_.norrilor.android.data.model

import java.util.ArrayList
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves even non-null properties
 * such as registerStartDate or address1 null at runtime. Only the properties typed with ? declare
 * that.
 */
data class Event(
    @SerializedName("event_id")
    var id: Int,
    @SerializedName("content_reference_id")
    var referenceId: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("short_title")
    var shortTitle: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("description_raw")
    var descriptionRaw: String,
    @SerializedName("terms_and_conditions")
    var termsConditionUrl: String?,
    @SerializedName("media_url")
    var mediaUrl: String,
    @SerializedName("category")
    var category: String,
    @SerializedName("event_day")
    var day: String,
    @SerializedName("start_date")
    var startDate: Date?,
    @SerializedName("end_date")
    var endDate: Date?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("event_place")
    var address1: String,
    @SerializedName("event_address")
    var address2: String,
    @SerializedName("registration_start_date")
    var registerStartDate: Date,
    @SerializedName("registration_end_date")
    var registerEndDate: Date,
    @SerializedName("registration_status")
    var registrationStatus: String,
    @SerializedName("ticket")
    var tickets: ArrayList<EventTicketInfo>,
    @SerializedName("start_post")
    var startPost: Date?,
    @SerializedName("end_post")
    var endPost: Date?,
    @SerializedName("dynamic_link")
    var deepLinkUrl: String?
)
