package app.prayer.ui

import app.response.PrayersResponse
import id_.norrilor.android.data.model.PrayerPraise

/** The prayers or praises of one page. */
val PrayersResponse.items: List<PrayerPraise>? get() = prayers?.data
