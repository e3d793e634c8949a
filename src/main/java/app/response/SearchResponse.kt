/*
 * Gson-parsed search results grouped by kind, each list paired with a count read from its own
 * _count key. Devotions reuse Information, events and classes both reuse Course, and prayers and
 * praises share PrayerPraise. Any absent key stays null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.model.SmallGroup
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.PrayerPraise

/**
 * The counts are separate JSON fields, not list sizes. nextGenSmallGroups has no backing field, so
 * Gson neither fills nor writes it, and it is left out of equals, hashCode, toString and copy. It
 * returns the same list held in nextgenSmallGroups.
 */
data class SearchResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("devotions") val devotions: ArrayList<Information>? = null,
    @SerializedName("prayers") val prayers: ArrayList<PrayerPraise>? = null,
    @SerializedName("praises") val praises: ArrayList<PrayerPraise>? = null,
    @SerializedName("events") val events: ArrayList<Course>? = null,
    @SerializedName("classes") val classes: ArrayList<Course>? = null,
    @SerializedName("ministries") val ministries: ArrayList<Ministry>? = null,
    @SerializedName("smallgroups") val smallGroups: ArrayList<SmallGroup>? = null,
    @SerializedName("nextgensmallgroups") val nextgenSmallGroups: ArrayList<NextGen>? = null,
    @SerializedName("devotions_count") val devotionsCount: Int? = null,
    @SerializedName("prayers_count") val prayersCount: Int? = null,
    @SerializedName("praises_count") val praisesCount: Int? = null,
    @SerializedName("events_count") val eventsCount: Int? = null,
    @SerializedName("classes_count") val classesCount: Int? = null,
    @SerializedName("ministries_count") val ministriesCount: Int? = null,
    @SerializedName("smallgroups_count") val smallGroupsCount: Int? = null,
    @SerializedName("nextgensmallgroups_count") val nextGenSmallGroupsCount: Int? = null
) {
    /** The next-gen groups under the second spelling the search screen reads. */
    val nextGenSmallGroups: ArrayList<NextGen>? get() = nextgenSmallGroups
}
