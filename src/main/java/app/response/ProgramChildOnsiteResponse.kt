/*
 * Gson-mapped body holding two lists from one JSON object, family members and onsite children,
 * each read from its own key, next to the two pin flags.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.data.model.UserFamilyMember
import kotlinx.parcelize.Parcelize

/**
 * For this to compile, Parcelize needs UserFamilyMember and UserFamilyChildOnsite to be
 * parcelable, and either list may be null.
 */
@Parcelize
data class ProgramChildOnsiteResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("userfamilymembers")
    val userFamilyMembers: ArrayList<UserFamilyMember>? = null,

    @SerializedName("userfamilychilds")
    val userFamilyChilds: ArrayList<UserFamilyChildOnsite>? = null

) : Parcelable
