package prayer

import id_.norrilor.android.data.model.PrayerPraise

/** The entry's id, as the list's diff callback reads it. */
fun PrayerPraise.getId(): Int? = id
