/*
 * Gson target for a reply that carries two pin flags and a data list of NextGenMemberFamily
 * entries; each field is null when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenMemberFamily
import java.util.ArrayList

data class NextGenMembersData(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("data") val data: ArrayList<NextGenMemberFamily>? = null
)
