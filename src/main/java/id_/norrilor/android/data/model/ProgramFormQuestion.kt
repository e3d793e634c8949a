/*
 * Holds one form question's text, sequence, required flag, choices value, type and category as
 * read by Gson, and passes them between Android components as a Parcelable. All fields are private
 * and nullable. Each non-string field is written behind a 0/1 presence flag, and the nested type
 * and category objects write themselves inline through their own writeToParcel. createFromParcel
 * reads the fields in the exact order writeToParcel writes them, so adding or moving a field means
 * changing both in step.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramFormQuestion(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("question")
    private val question: String? = null,

    @SerializedName("sequence")
    private val sequence: Int? = null,

    @SerializedName("isrequired")
    private val isRequired: Boolean? = null,

    @SerializedName("formquestionchoices")
    private val formQuestionChoices: Int? = null,

    @SerializedName("formquestiontype")
    private val formQuestionType: ProgramFormQuestionType? = null,

    @SerializedName("formquestioncategory")
    private val formQuestionCategory: ProgramFormQuestionCategory? = null

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            writeString(question)
            sequence?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            isRequired?.let {
                writeInt(1)
                // The Boolean becomes two ints: true writes 1,1, false writes 1,0 and null writes
                // a lone 0, so false and null stay distinct.
                writeInt(if (it) 1 else 0)
            }?: writeInt(0)
            formQuestionChoices?.let {
                writeInt(1)
                writeInt(it)
            }?: writeInt(0)
            formQuestionType?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }?: writeInt(0)
            formQuestionCategory?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProgramFormQuestion> {
        override fun createFromParcel(parcel: Parcel): ProgramFormQuestion = ProgramFormQuestion(
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt().let {
                // The second int is turned back into the Boolean, and any nonzero value gives
                // true; the 1,0 pair written for false yields false.
                if (it != 0) parcel.readInt() != 0 else null
            },
            parcel.readInt().let {
                if (it != 0) parcel.readInt() else null
            },
            parcel.readInt().let {
                // The nested type is rebuilt by its own CREATOR, which must consume exactly what
                // its writeToParcel produced before the category flag is read.
                if (it != 0) ProgramFormQuestionType.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readInt().let {
                if (it != 0) ProgramFormQuestionCategory.CREATOR.createFromParcel(parcel) else null
            }
        )

        override fun newArray(size: Int): Array<ProgramFormQuestion?> = arrayOfNulls(size)
    }
}
