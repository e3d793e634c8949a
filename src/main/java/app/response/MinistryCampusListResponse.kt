/*
 * Gson-mapped body whose campuses array becomes an ArrayList of MinistryCampus, sent alongside the
 * two pin flags.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryCampus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so MinistryCampus must itself stay parcelable.
 */
@Parcelize
data class MinistryCampusListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("campuses")
    val campusList: ArrayList<MinistryCampus>? = null,


    ) : Parcelable
