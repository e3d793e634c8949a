/*
 * Describes one small-group role read from JSON, with an extra name property that returns roleName
 * for callers reading that name.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so name is never parcelled and is recomputed
 * from roleName after unparcelling.
 */
@Parcelize
data class SmallGroupMemberRole2(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val roleName: String? = null,
        @SerializedName("shortname") val shortName: String? = null,
        @SerializedName("level") val level: Int? = null,
        @SerializedName("mobilecolor1") private val mobilecolor1: String? = null,
        @SerializedName("mobilecolor2") private val mobilecolor2: String? = null
) : Parcelable {
    /** The role's name as the next-gen list reads it. */
    val name: String? get() = roleName
}
