package id_.norrilor.android.data.model

/**
 * tag defaults to empty; as a data class, equality compares all four fields.
 */
data class MenuSection(
    val iconRes: Int,
    val name: String,
    val count: Int,
    val tag: String = ""
)
