/*
 * Holds one church age as Gson reads it from JSON and as it travels in a Parcel: its name, age
 * bounds, parent group and grades, with grades mirroring churchAgeGrades.
 */
package id_.norrilor.android.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested group and the grade list along with the plain fields, since both of
 * those types are Parcelable too.
 */
@Parcelize
data class ChurchAge(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("agemin")
    var agemin: Int? = null,
    @SerializedName("agemax")
    var agemax: Int? = null,
    @SerializedName("churchagegroup")
    var churchAgeGroup: ChurchAgeGroup? = null,
    @SerializedName("churchagegrades")
    var churchAgeGrades: ArrayList<ChurchAgeGrade>? = null
) : Parcelable {
    /** The age's grades, under the name the sign-up pickers read. */
    val grades: ArrayList<ChurchAgeGrade>? get() = churchAgeGrades
}
