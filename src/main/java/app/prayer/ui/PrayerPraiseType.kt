package app.prayer.ui

/**
 * label is display text. The type travels in extras as Serializable, which Java encodes by
 * constant name.
 */
enum class PrayerPraiseType(val label: String) {
    PRAYER_REQUEST("Prayer Request"),
    PRAISE_REPORT("Praise Report"),
}
