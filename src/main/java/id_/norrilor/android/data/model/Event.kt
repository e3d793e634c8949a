package id_.norrilor.android.data.model

import java.util.ArrayList
import java.util.Date
import w6.b_2

/**
 * Only the event dates, times and post window may be null; registration dates and tickets are
 * non-null. Times are plain strings kept apart from the Date fields, so combining a date with its
 * time is left to callers.
 */
data class Event(
    @b_2("event_id")
    var id: Int,
    @b_2("content_reference_id")
    var referenceId: String,
    @b_2("title")
    var title: String,
    @b_2("short_title")
    var shortTitle: String,
    @b_2("description")
    var description: String,
    @b_2("description_raw")
    var descriptionRaw: String,
    @b_2("terms_and_conditions")
    var termsConditionUrl: String?,
    @b_2("media_url")
    var mediaUrl: String,
    @b_2("category")
    var category: String,
    @b_2("event_day")
    var day: String,
    @b_2("start_date")
    var startDate: Date?,
    @b_2("end_date")
    var endDate: Date?,
    @b_2("start_time")
    var startTime: String?,
    @b_2("end_time")
    var endTime: String?,
    @b_2("event_place")
    var address1: String,
    @b_2("event_address")
    var address2: String,
    @b_2("registration_start_date")
    var registerStartDate: Date,
    @b_2("registration_end_date")
    var registerEndDate: Date,
    @b_2("registration_status")
    var registrationStatus: String,
    @b_2("ticket")
    var tickets: ArrayList<EventTicketInfo>,
    @b_2("start_post")
    var startPost: Date?,
    @b_2("end_post")
    var endPost: Date?,
    @b_2("dynamic_link")
    var deepLinkUrl: String?
)
