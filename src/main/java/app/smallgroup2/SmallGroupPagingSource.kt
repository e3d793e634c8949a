/*
 * Loads filtered small group pages. loadPage turns the filter body into query parameters and calls
 * getFilteredSmallGroups, and fetchItems pulls the group list out of the raw response it returns.
 */
package app.smallgroup2

import app.api.ApiService
import app.model.SmallGroup
import app.response.SmallGroupListResponse
import app.smallgroup.SmallGroupPostBody

class SmallGroupPagingSource(
    private val apiService: ApiService,
    private val body: SmallGroupPostBody
) : PageKeyedPagingSource<Long, SmallGroup>() {

    override fun fetchItems(result: Any?): List<SmallGroup> {
        // A null response, or a null list at either level, gives an empty page instead of failing.
        val response = result as SmallGroupListResponse?
        return response?.smallGroups?.smallGroups.orEmpty()
    }

    override suspend fun loadPage(page: Int): Any? {
        val s = body.query
        // Each selected filter becomes a comma-joined id string, with a null id turning into -1,
        // so ids 3, null, 7 give "3,-1,7"; a null selection is passed on as null.
        val s2 = body.selectedLocation
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s3 = body.selectedCategory
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s4 = body.selectedAge
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s5 = body.selectedDay
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s6 = body.selectedMeetingPreference
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s7 = body.selectedMaritalStatus
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s8 = body.selectedOccupation
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        val s9 = body.selectedCampus
            ?.map { it.id ?: -1 }
            ?.joinToString(",")
        // Status, view type, page size 10 and the excluded id are fixed, so only page changes
        // between calls.
        return apiService.getFilteredSmallGroups(
            query = s,
            locationIds = s2,
            categoryIds = s3,
            ageIds = s4,
            dayIds = s5,
            modeOfMeetingIds = s6,
            preferredMeetingDayIds = s7,
            maritalStatusIds = s8,
            occupationIds = s9,
            groupStatus = "Open,Priority",
            viewType = 1,
            page = page,
            limit = 10,
            excludedSmallGroupId = 2
        )
    }
}
