package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A named choice on a small group's profile (its type, segment, a tag or a hobby), with an optional icon. */
@Parcelize
data class SmallGroupNamedItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: Document? = null
) : Parcelable

/** One tag of a small group. */
@Parcelize
data class SmallGroupTag(
    @SerializedName("tag") val tag: SmallGroupNamedItem? = null
) : Parcelable

/** One hobby of a small group, shown with its icon. */
@Parcelize
data class SmallGroupHobby(
    @SerializedName("hobby") val hobby: SmallGroupNamedItem? = null
) : Parcelable
