/*
 * Collects forms under a name and a sequence value, and carries them both as JSON-parsed data and
 * as a Parcel. The private Parcel constructor reads the same order writeToParcel writes: id, name,
 * sequence, then the forms list as a count followed by each form. Every nullable Int and the list
 * are preceded by a 1/0 marker. sequence and forms are private but still count in equality,
 * hashing and parceling, so two groups that differ only there are unequal.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramPostFormQuestionFormGroup(
    @SerializedName("id") val id                    : Int? = null,
    @SerializedName("name") val name                : String? = null,
    @SerializedName("sequence") private val sequence: Int?  = null,
    @SerializedName("forms") private val forms      : ArrayList<ProgramPostFormQuestionForm>?   = null
) : Parcelable {
    // Nullable values are preceded by a marker int: 0 means null; lists then carry their size
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // A size of 0 yields an empty list, not null. Each form read here parses its own
            // nested group and questions in turn.
            val size = parcel.readInt()
            val list = ArrayList<ProgramPostFormQuestionForm>(size)
            var index = 0
            while (index != size) {
                list.add(ProgramPostFormQuestionForm.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramPostFormQuestionFormGroup) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (sequence != other.sequence) return false
        if (forms != other.forms) return false
        return true
    }

    /**
     * Example: id=2, sequence=3 and the rest null gives 2, then 62, then 31*62+3=1925, then 59675.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sequence ?: 0)
        result = 31 * result + (forms?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramPostFormQuestionFormGroup(id=$id, name=$name, sequence=$sequence, forms=$forms)"
    }

    /**
     * Example: id=2, name "A", sequence null and an empty forms list writes 1, 2, "A", 0, 1, 0.
     * The list writes no elements because the count already tells the reader there are none.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            if (sequence==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sequence)
            }
            if (forms==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(forms.size)
                for (form in forms) {
                    form.writeToParcel(dest, flags)
                }
            }

        }
    }

    class Creator : Parcelable.Creator<ProgramPostFormQuestionFormGroup> {
        override fun createFromParcel(source: Parcel): ProgramPostFormQuestionFormGroup = ProgramPostFormQuestionFormGroup(source)
        override fun newArray(size: Int): Array<ProgramPostFormQuestionFormGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramPostFormQuestionFormGroup> = Creator()
    }
}
