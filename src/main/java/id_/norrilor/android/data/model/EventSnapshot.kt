package id_.norrilor.android.data.model

import java.util.Date
import w6.b_2

/**
 * Every field is nullable with a null default, so an empty snapshot can be built.
 */
data class EventSnapshot(
    @b_2("event_id")
    private val id: Int? = null,
    @b_2("content_reference_id")
    private val referenceId: String? = null,
    @b_2("title")
    private val title: String? = null,
    @b_2("category")
    private val category: String? = null,
    @b_2("start_date")
    private val eventDate: Date? = null,
    @b_2("media_url")
    private val mediaUrl: String? = null
)
