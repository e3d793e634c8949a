package app.program

/**
 * The amount of one row on the registration summary: what it is (id, code, name), its cost, and
 * the two flags the merchandise step sets (the first chosen item, and a spouse's item).
 */
data class AmountInfo(
    val id: Int?,
    val code: String?,
    val name: String?,
    val cost: Double?,
    val isFirstItem: Boolean,
    val isSpouse: Boolean
)
