/*
 * FamilyInfo is a family record that Gson fills from JSON and that can be passed on as a
 * Parcelable.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FamilyInfo(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("info")
    private val info: String? = null
) : Parcelable
