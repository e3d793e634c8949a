/*
 * Gson target for a reply with two pin flags and a smallgroups list of SmallGroupAnomaly entries;
 * absent keys stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupAnomaly
import java.util.ArrayList

data class SmallGroupAnomalyResponse (
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("smallgroups") val smallGroups: ArrayList<SmallGroupAnomaly>? = null
)
