package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelling, equals, hashCode and toString descend into churchAge, so the nested graph must stay
 * acyclic.
 */
@Parcelize
data class ChurchAgeGrade(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("agemin")
    var agemin: Int? = null,
    @SerializedName("agemax")
    var agemax: Int? = null,
    @SerializedName("churchage")
    var churchAge: ChurchAge? = null
) : Parcelable {
    /** The age group of the grade's age (the dashboard's "group | grade" label). */
    val churchAgeGroup: ChurchAgeGroup? get() = churchAge?.churchAgeGroup

    /** The grade's label under the name the dashboard reads it by. */
    val resourceUrl: String? get() = name
}
