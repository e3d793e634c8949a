package id_.norrilor.android.data.model

import app.model.SmallGroupUser
import app.common.ListItem
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * All six properties default to null, so an instance can be built with no arguments; equality,
 * hashCode and parceling cover all six.
 */
@Parcelize
data class MinistryMember2(
        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("user")
        val user: SmallGroupUser? = null,

        @field:SerializedName("ministry")
        val ministry: Ministry? = null,

        @field:SerializedName("ministrymemberrole")
        val ministryMemberRole: MinistryMemberRole? = null,

        @field:SerializedName("ministrymemberpositions")
        val ministryMemberPositions: ArrayList<MinistryMemberPosition>? = null,

        @field:SerializedName("ministrydepartment")
        val ministryDepartment: MinistryDepartment? = null

): Parcelable, ListItem {
    /** The list's row kind (62 = the loading row); set by the list, not the server. */
    @IgnoredOnParcel
    @Transient
    var viewType: Int? = null

    /** A placeholder row of the given kind; rows with the same id are equal. */
    constructor(viewType: Int, id: Int) : this(id = id) {
        this.viewType = viewType
    }
}
