/*
 * Carries one church info item decoded by Gson and passed in a Parcel; only title, info,
 * dynamiclink, skipable and isShow are readable outside the class.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null, and
 * Parcelize writes the private properties too.
 */
@Parcelize
data class ChurchInfo(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("longlink")
    private val longlink: String? = null,
    @SerializedName("dynamiclink")
    val dynamiclink: String? = null,
    @SerializedName("skipable")
    val skipable: Boolean? = null,
    @SerializedName("isshow")
    val isShow: Boolean? = null,
    @SerializedName("action")
    private val action: String? = null
) : Parcelable
