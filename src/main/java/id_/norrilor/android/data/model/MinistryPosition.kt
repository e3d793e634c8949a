/*
 * Describes a ministry position as delivered in JSON, with age, commitment and hours kept as
 * strings, plus portfolio and eligibility flags and a list of eligibility strings. It also adds
 * read-only alias properties over three of those fields. writeToParcel and the Creator must agree
 * on a fixed order: id, the eight strings from name to hours, the portfolio flag, its description,
 * the three remaining flags, then the string list.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MinistryPosition(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("skills") val skills: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("agemin") val ageMin: String? = null,
    @SerializedName("agemax") val ageMax: String? = null,
    @SerializedName("commitment") val commitment: String? = null,
    @SerializedName("hours") val hours: String? = null,
    @SerializedName("isrequireportfolio") val isRequirePortfolio: Boolean? = null,
    @SerializedName("portfoliodescription") val portfolioDescription: String? = null,
    @SerializedName("isrecruiting") val isRecruiting: Boolean? = null,
    @SerializedName("show_eligible") val showEligible: Boolean? = null,
    @SerializedName("eligible_status") val eligibleStatus: Boolean? = null,
    @SerializedName("eligible_data") val eligibleData: ArrayList<String>? = null
) : Parcelable {
    /** The names the volunteer and assist-me screens read these under. */
    val required: Boolean? get() = isRequirePortfolio
    /**
     * These are getters with no backing field. They take no part in equals, hashCode, copy or the
     * parcel, and always reflect the underlying field.
     */
    val requirePortfolio: Boolean? get() = isRequirePortfolio
    val hasRequirement: Boolean? get() = isRequirePortfolio
    val whatToExpect: String? get() = description
    val whatWeLookFor: String? get() = skills


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(skills)
        parcel.writeString(gender)
        parcel.writeString(ageMin)
        parcel.writeString(ageMax)
        parcel.writeString(commitment)
        parcel.writeString(hours)
        if (isRequirePortfolio == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Each Boolean flag is written as a presence marker followed by 1 or 0, so false
            // writes 1, 0 and null writes only 0.
            parcel.writeInt(if (isRequirePortfolio) 1 else 0)
        }
        parcel.writeString(portfolioDescription)
        if (isRecruiting == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecruiting) 1 else 0)
        }
        if (showEligible == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showEligible) 1 else 0)
        }
        if (eligibleStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (eligibleStatus) 1 else 0)
        }
        // A null list is written as a negative count, which createStringArrayList turns back into
        // null, so no separate marker is needed.
        parcel.writeStringList(eligibleData)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinistryPosition> {
        override fun createFromParcel(parcel: Parcel): MinistryPosition {
            // The eight String reads in a row have no type check between them. Swapping two of
            // them here or in writeToParcel would swap fields such as ageMin and ageMax without
            // any error.
            return MinistryPosition(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MinistryPosition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinistryPosition> = Creator()
    }
}
