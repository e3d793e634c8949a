package app.prayer.ui

/**
 * label is display text. The type travels in extras as Serializable, which Java encodes by
 * constant name.
 */
enum class PrayerPraiseType(val label: String) {
    PRAYER_REQUEST("Prayer Request"),
    PRAISE_REPORT("Praise Report"),
    ;

    // Other spellings the callers use for the same two types.
    companion object {
        @JvmField val PRAISE = PRAISE_REPORT
        @JvmField val Prayer = PRAYER_REQUEST
        @JvmField val Praise = PRAISE_REPORT
    }
}
