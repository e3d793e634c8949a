/*
 * Describes a form with its id, name, the group it belongs to and its list of questions, filled
 * from JSON through Gson and passed between components as a Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order: id, name, group, then the question
 * list as a count followed by each question. Forms and groups nest inside each other, so
 * parceling, equals and hashCode recurse through both classes. The object graph therefore has to
 * end somewhere rather than loop back on itself.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramPostFormQuestionForm(
    @SerializedName("id" ) val id                   : Int? = null,
    @SerializedName("name") val name                : String? = null,
    @SerializedName("formgroup") val formGroup      : ProgramPostFormQuestionFormGroup? = null,
    @SerializedName("formquestions") val formQuestions  : ArrayList<ProgramPostFormQuestionFormQuestion>?  = null
) : Parcelable {
    /** The form group under the name the approval action reads. */
    val group: ProgramPostFormQuestionFormGroup? get() = formGroup
    // Nullable values are preceded by a marker int: 0 means null; lists then carry their size
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ProgramPostFormQuestionFormGroup.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // A marker of 1 is followed by the size. A size of 0 still produces an empty list, so
            // an empty list and null stay distinct after a round trip. A negative size makes the
            // ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<ProgramPostFormQuestionFormQuestion>(size)
            var index = 0
            // Reads exactly size questions in order. Each createFromParcel consumes only its own
            // fields, which leaves the parcel at the start of the next question.
            while (index != size) {
                list.add(ProgramPostFormQuestionFormQuestion.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun describeContents() = 0

    /**
     * List comparison goes element by element and depends on order, so the same questions in
     * another order make two forms unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramPostFormQuestionForm) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (formGroup != other.formGroup) return false
        if (formQuestions != other.formQuestions) return false
        return true
    }

    /**
     * Example: id=3 with every other field null gives 3, then 93, then 2883, then 89373.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (formGroup?.hashCode() ?: 0)
        result = 31 * result + (formQuestions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramPostFormQuestionForm(id=$id, name=$name, formGroup=$formGroup, formQuestions=$formQuestions)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            if (formGroup==null) {
                writeInt(0)
            } else {
                writeInt(1)
                formGroup!!.writeToParcel(dest, flags)
            }
            // Layout for two questions: 1, then 2, then the first question's fields, then the
            // second's.
            if (formQuestions==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(formQuestions.size)
                for (question in formQuestions) {
                    question.writeToParcel(dest, flags)
                }
            }

        }
    }

    class Creator : Parcelable.Creator<ProgramPostFormQuestionForm> {
        override fun createFromParcel(source: Parcel): ProgramPostFormQuestionForm = ProgramPostFormQuestionForm(source)
        override fun newArray(size: Int): Array<ProgramPostFormQuestionForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramPostFormQuestionForm> = Creator()
    }

}
