package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * churchAges is walked by parcelling, equals and hashCode, so keep the graph acyclic.
 */
@Parcelize
data class ChurchAgeGroup(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("churchages")
    var churchAges: ArrayList<ChurchAge>? = null
) : Parcelable {
    /** The group's ages, under the name the sign-up pickers read. */
    val ages: ArrayList<ChurchAge>? get() = churchAges
}
