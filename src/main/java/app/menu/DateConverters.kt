package app.menu

import androidx.room.TypeConverter
import java.util.Date

/**
 * Date Converters for Room
 * Converts between Date and Long (timestamp)
 */
class DateConverters {

    /**
     * Null maps to null in both directions. The Long is milliseconds since the epoch.
     */
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
