package app.prayer.ui

import java.util.Date

/** The list rows' date, "05 Mar, 2024" (app.util3's short date). */
internal fun Date.formatShortDate(): String = app.util3.formatShortDate(this)
