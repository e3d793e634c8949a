package id_.norrilor.android.data.model

/**
 * id has no getter but still takes part in data-class equals and hashCode.
 */
data class FilterEventOption(
    private val id: Int,
    private val name: String,
    private val locations: ArrayList<FilterOption>?
) {
    fun getLocations(): ArrayList<FilterOption>? = this.locations
    fun getName(): String = this.name
}
