package app.response

import id_.norrilor.android.data.model.PrayerPraise
import w6.b_2

/**
 * All fields default to null, so data may be null rather than empty.
 */
data class PrayersDataResponse (
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("data") val data : ArrayList<PrayerPraise>? = null
)
