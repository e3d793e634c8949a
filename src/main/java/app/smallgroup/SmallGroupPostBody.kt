/*
 * Holds the search text and the chosen filter values for a small-group query. Each filter list is
 * null when it is unset, and the query defaults to an empty string.
 */
package app.smallgroup

import id_.norrilor.android.data.model.SmallGroupFilterData

data class SmallGroupPostBody(
    val query: String = "",
    val selectedLocation: ArrayList<SmallGroupFilterData>? = null,
    val selectedCategory: ArrayList<SmallGroupFilterData>? = null,
    val selectedAge: ArrayList<SmallGroupFilterData>? = null,
    val selectedDay: ArrayList<SmallGroupFilterData>? = null,
    val selectedMeetingPreference: ArrayList<SmallGroupFilterData>? = null,
    val selectedMaritalStatus: ArrayList<SmallGroupFilterData>? = null,
    val selectedOccupation: ArrayList<SmallGroupFilterData>? = null,
    val selectedCampus: ArrayList<SmallGroupFilterData>? = null,
)
