/*
 * FilterEventOption is a named event filter with optional location FilterOption entries.
 */
package id_.norrilor.android.data.model

data class FilterEventOption(
    private val id: Int,
    val name: String,
    val locations: ArrayList<FilterOption>?
) {
}
