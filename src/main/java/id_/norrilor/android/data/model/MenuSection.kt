package id_.norrilor.android.data.model

/**
 * tag defaults to empty; as a data class, equality compares all four fields.
 */
data class MenuSection(
    val iconRes: Int,
    val name: String,
    val count: Int,
    val tag: String = ""
) {
    /** The dashboard writes icon, count, then label. */
    constructor(icon: Int, count: Int, title: String) : this(icon, title, count)

    companion object {
        /** The next-gen dashboard names the slots iconRes, badgeCount and title. */
        operator fun invoke(iconRes: Int, badgeCount: Int, title: String): MenuSection =
            MenuSection(iconRes, title, badgeCount)
    }

    /** The section's label, as the dashboard reads it. */
    val title: String get() = name
}
