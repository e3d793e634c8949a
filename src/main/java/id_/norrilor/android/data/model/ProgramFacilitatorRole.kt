/*
 * Carries a role's id and name as read by Gson from the "id" and "name" keys, and passes them
 * between Android components as a Parcelable. writeToParcel and createFromParcel handle the fields
 * in the same order, id then name, because the parcel holds no field names.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFacilitatorRole(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("name")
    val name: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A leading 0/1 marks whether the nullable value follows
            id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProgramFacilitatorRole> {
        override fun createFromParcel(parcel: Parcel): ProgramFacilitatorRole {
            with(parcel) {
                return ProgramFacilitatorRole(
                    readInt().let {
                        // A zero flag means the writer had a null id and no int follows; any other
                        // flag reads the next int as the id.
                        if (it != 0) readInt() else null
                    },
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ProgramFacilitatorRole?> = arrayOfNulls(size)
    }
}
