/*
 * Gson-parsed page of Information items with PIN flags and a total. It is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Information
import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationListResponse(
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("data") val data: ArrayList<Information>? = null,
    @SerializedName("total") private val total: Int? = null
) : Parcelable
