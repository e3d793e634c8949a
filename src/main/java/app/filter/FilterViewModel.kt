package app.filter

import id_.norrilor.android.data.model.FilterOption

/** The next-gen list's filter: the grade, gender and service picked in the filter sheet. */
object FilterViewModel {
    data class FilterState(
        val selectedGrade: FilterOption? = null,
        val selectedGender: FilterOption? = null,
        val selectedService: FilterOption? = null
    )
}
