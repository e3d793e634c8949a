/*
 * Describes a named age range that Gson decodes from JSON. Its own Parceler makes the parcel
 * layout, the hash and the text all follow the order name, agemin, agemax.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChurchAgeGroupCategory(
    @SerializedName("agemin")
    private val agemin: Int? = 0,
    @SerializedName("agemax")
    private val agemax: Int? = 0,
    @SerializedName("name")
    private val name: String? = ""
) : Parcelable {

    // Parcel, hash and text order is name, agemin, agemax.
    companion object : Parceler<ChurchAgeGroupCategory> {
        /**
         * Reads in the order write() wrote: name first, then for each bound a presence flag and,
         * only when that flag is non-zero, the value.
         */
        override fun create(parcel: Parcel): ChurchAgeGroupCategory {
            val name = parcel.readString()
            val agemin = if (parcel.readInt() == 0) null else parcel.readInt()
            val agemax = if (parcel.readInt() != 0) parcel.readInt() else null
            // Arguments are positional in constructor order (agemin, agemax, name), not in parcel
            // order.
            return ChurchAgeGroupCategory(agemin, agemax, name)
        }

        override fun ChurchAgeGroupCategory.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // A null bound writes only 0, and a present one writes 1 then the value, so agemin 5
            // gives 1, 5.
            if (agemin == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(agemin)
            }
            if (agemax == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(agemax)
            }
        }
    }

    override fun hashCode(): Int {
        // If all three fields are null the hash is 0.
        var result = name?.hashCode() ?: 0
        result = result * 31 + (agemin?.hashCode() ?: 0)
        result = result * 31 + (agemax?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ChurchAgeGroupCategory(name=$name, agemin=$agemin, agemax=$agemax)"
}
