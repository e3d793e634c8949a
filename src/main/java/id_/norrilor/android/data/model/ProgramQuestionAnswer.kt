/*
 * Holds one answer option of a question as Gson decodes it from JSON, and parcels it with the same
 * flag-then-value scheme as ProgramQuestion. ProgramQuestion writes and reads these records inline
 * inside its own answer list, so this layout must stay in step with that list.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramQuestionAnswer(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("iscorrect") private val iscorrect: Boolean? = null,
        @SerializedName("score") val score: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(value)
        // iscorrect is private, so the parcel is its only way out of the object. It is sent as the
        // flag, then 1 or 0.
        if (iscorrect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (iscorrect) 1 else 0)
        }
        // score is written as the raw int, so 0 and null stay distinct: null gives just 0, while a
        // score of 0 gives 1 then 0.
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score)
        }
    }

    class Creator : Parcelable.Creator<ProgramQuestionAnswer> {
        /**
         * Fields are read left to right in the order writeToParcel wrote them: id, name, value,
         * iscorrect, score.
         */
        override fun createFromParcel(source: Parcel): ProgramQuestionAnswer = ProgramQuestionAnswer(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int): Array<ProgramQuestionAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramQuestionAnswer> = Creator()
    }
}
