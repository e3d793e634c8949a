/*
 * Describes a form question type, with an id, a name, a type string and an input count, read by
 * Gson and passed as a Parcelable. The parcel holds the fields as id, name, type, totalInput,
 * which differs from the constructor order. For this reason createFromParcel reads the values into
 * named locals before building the object. hashCode is written by hand in the parcel order, while
 * equals stays the generated one over the same four fields, so objects that are equal still hash
 * alike.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFormQuestionType(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("totalinput")
    private val totalInput: Int? = null,

    @SerializedName("name")
    private val name: String? = null,

    @SerializedName("type")
    private val type: String? = null
): Parcelable {

    // Fields are listed as id, name, type, totalInput, not in constructor order
    override fun toString(): String =
        "ProgramFormQuestionType(id=$id, name=$name, type=$type, totalInput=$totalInput)"

    override fun hashCode(): Int {
        // Example: an id of 2 with the other fields null gives 2, then 62, then 1922, and finally
        // 59582.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (totalInput?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(name)
            writeString(type)
            totalInput?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProgramFormQuestionType> {
        override fun createFromParcel(parcel: Parcel): ProgramFormQuestionType {
            val id = parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            }
            val name = parcel.readString()
            val type = parcel.readString()
            val totalInput = parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            }
            // The arguments follow the constructor order. name and type are both String?, so
            // swapping them here would still compile but mix up the two values.
            return ProgramFormQuestionType(id, totalInput, name, type)
        }

        override fun newArray(size: Int): Array<ProgramFormQuestionType?> = arrayOfNulls(size)
    }
}
