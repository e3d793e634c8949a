/*
 * Gson-parsed SearchHistory entries read from the usersearches key. The PIN flags stay private,
 * and a missing list is null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SearchHistory

data class SearchHistoryResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("usersearches") val userSearches: ArrayList<SearchHistory>? = null
)
