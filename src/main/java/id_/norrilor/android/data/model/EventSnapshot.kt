/*
 * EventSnapshot is a read-only event summary filled from JSON by Gson.
 */
package id_.norrilor.android.data.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any absent key simply stays null. The properties are
 * private, so outside code reaches them only through toString, equals and hashCode.
 */
data class EventSnapshot(
    @SerializedName("event_id")
    private val id: Int? = null,
    @SerializedName("content_reference_id")
    private val referenceId: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("category")
    private val category: String? = null,
    @SerializedName("start_date")
    private val eventDate: Date? = null,
    @SerializedName("media_url")
    private val mediaUrl: String? = null
)
