package app.ui.events

import java.util.Locale

/**
 * A player position or duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour up; for
 * example 75000 gives "01:15".
 */
fun formatPlayerTime(millis: Long): String {
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
}
