/*
 * Parcelable ministry group mapped by Gson. Its id, name and description are private, so callers
 * can read only the ministries list, but generated equality and parcelling still use all four
 * fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MinistryMaster(
    @field:SerializedName("id")
    private val id: Int? = null,

    @field:SerializedName("name")
    private val name: String? = null,

    @field:SerializedName("description")
    private val description: String? = null,

    @field:SerializedName("ministries")
    val ministries: ArrayList<Ministry>? = null
) : Parcelable
