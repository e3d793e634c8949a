/*
 * Maps a JSON user body: the User itself, an optional FamilyInfo and a list of ChurchInfo under
 * churchinfos. Here the PIN flags and user are declared non-null and have no defaults.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ChurchInfo
import id_.norrilor.android.data.model.FamilyInfo
import id_.norrilor.android.data.model.User

data class UserResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean,

    @SerializedName("user")
    val user: User,

    @SerializedName("familyinfo")
    val familyInfo: FamilyInfo?,

    @SerializedName("churchinfos")
    val churchInfo: ArrayList<ChurchInfo>?

)
