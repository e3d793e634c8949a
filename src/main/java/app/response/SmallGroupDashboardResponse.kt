/*
 * Maps the dashboard reply with the pin flags and the small group dashboards read from the
 * smallgroups key.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupDashboard

/**
 * smallGroupDashboards returns smallGroups itself, so it is null whenever that key was missing.
 */
data class SmallGroupDashboardResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("smallgroups")
    val smallGroups: ArrayList<SmallGroupDashboard>? = null
) {
    /** The dashboards under the name the dashboard screen reads. */
    val smallGroupDashboards: ArrayList<SmallGroupDashboard>? get() = smallGroups
}
