/*
 * Wraps a members reply: Gson fills whichever of the three lists the JSON carries, and the whole
 * reply can be parcelled.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.model.SmallGroupMember

/**
 * A list whose key is absent stays null, not empty.
 */
@Parcelize
data class SmallGroupMembersResponse(
        @SerializedName("smallgroupmembers") val membersData: ArrayList<SmallGroupMember>? = null,
        @SerializedName("smallgroupleaders") val leadersData: ArrayList<SmallGroupMember>? = null,
        /** An appointment's attendees, when the members of one appointment are read. */
        @SerializedName("attendees") val attendees: ArrayList<SmallGroupAttendee>? = null
) : Parcelable
