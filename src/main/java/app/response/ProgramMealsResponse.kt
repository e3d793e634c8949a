/*
 * Holds a program meals reply that Gson fills from the serialized keys and that travels as a
 * Parcelable. writeToParcel writes the pin flags and then the meal list, and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package app.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramMeal

data class ProgramMealsResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "programmeals")
    val programMeals: ArrayList<ProgramMeal>? = null
) : Parcelable {
    /**
     * Returns 0, reporting no special contents flags for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (createPin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (createPin) 1 else 0)
        }
        if (requirePin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requirePin) 1 else 0)
        }
        if (programMeals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes first so the reader knows how many meals follow. Two meals write 1,
            // 2, then each meal. An empty list writes 1, 0 and reads back as an empty list, not
            // null.
            dest.writeInt(programMeals.size)
            for (programMeal in programMeals) {
                // Each meal writes itself inline with no per-item null flag or class name.
                // Elements must therefore be non-null, and they are rebuilt with
                // ProgramMeal.CREATOR.
                programMeal.writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        return "ProgramMealsResponse(isCreatePin=$createPin, isRequirePin=$requirePin, programMeals=$programMeals)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramMealsResponse> = object : Parcelable.Creator<ProgramMealsResponse> {
            override fun createFromParcel(source: Parcel): ProgramMealsResponse {
                return ProgramMealsResponse(
                    createPin = if (source.readInt() == 0) null else source.readInt() != 0,
                    requirePin = if (source.readInt() == 0) null else source.readInt() != 0,
                    programMeals = if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        val list = ArrayList<ProgramMeal>(size)
                        var i = 0
                        // Reads exactly size meals, one CREATOR call per item, matching the write
                        // loop.
                        while (i != size) {
                            list.add(ProgramMeal.CREATOR.createFromParcel(source))
                            i++
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<ProgramMealsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
