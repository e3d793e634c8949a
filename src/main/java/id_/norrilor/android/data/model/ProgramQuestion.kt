/*
 * Holds one question as Gson decodes it from JSON: its text fields, a set of optional yes/no flags
 * and an optional list of ProgramQuestionAnswer entries. As a Parcelable it moves between Android
 * components. writeToParcel flattens the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so the two must be changed together. Nested answers are
 * written by each answer's own writeToParcel and read back through ProgramQuestionAnswer.CREATOR.
 * Several fields are private, so outside this class they are only stored, compared in equals and
 * parcelled.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key named in its SerializedName. Every parameter defaults
 * to null, so Kotlin also emits a no-argument constructor.
 */
data class ProgramQuestion(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("question") val question: String? = null,
        @SerializedName("description") private val description: String? = null,
        @SerializedName("placeholder") val placeholder: String? = null,
        @SerializedName("ismultipleanswer") private val isMultipleAnswer: Boolean? = null,
        @SerializedName("iscouple") private val isCouple: Boolean? = null,
        @SerializedName("isnewcouple") private val isNewCouple: Boolean? = null,
        @SerializedName("reqfamily") private val reqFamily: Boolean? = null,
        @SerializedName("reqchildren") private val reqChildren: Boolean? = null,
        @SerializedName("isuser") private val isUser: Boolean? = null,
        @SerializedName("isreqpayment") private val isReqPayment: Boolean? = null,
        @SerializedName("isreqfiles") private val isReqFiles: Boolean? = null,
        @SerializedName("programquestionanswers") val programQuestionAnswers: ArrayList<ProgramQuestionAnswer>? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // Strings need no separate flag because writeString records null itself and readString
        // returns it.
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(question)
        dest.writeString(description)
        dest.writeString(placeholder)
        if (isMultipleAnswer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as ints, with true as 1 and false as 0. With the flag in front,
            // null, false and true become 0, then 1 0, then 1 1.
            dest.writeInt(if (isMultipleAnswer) 1 else 0)
        }
        if (isCouple == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCouple) 1 else 0)
        }
        if (isNewCouple == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewCouple) 1 else 0)
        }
        if (reqFamily == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (reqFamily) 1 else 0)
        }
        if (reqChildren == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (reqChildren) 1 else 0)
        }
        if (isUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUser) 1 else 0)
        }
        if (isReqPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReqPayment) 1 else 0)
        }
        if (isReqFiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReqFiles) 1 else 0)
        }
        // Answers come after every scalar field: the flag, then the count, then each answer's
        // fields inline with no type marker. For example, two answers give 1, 2 and then the two
        // answer records. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (programQuestionAnswers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(programQuestionAnswers.size)
            for (answer in programQuestionAnswers) {
                // The caller's write flags are passed on unchanged to each nested answer.
                answer.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ProgramQuestion> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each readInt and readString
         * consumes the parcel in the order writeToParcel wrote it. Reordering any argument or
         * field shifts every later read. Each nullable Boolean reads its flag first, then maps any
         * non-zero int to true.
         */
        override fun createFromParcel(source: Parcel): ProgramQuestion = ProgramQuestion(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) {
                    null
                } else {
                    // This size sets the list's starting capacity and how many answer records are
                    // consumed. It must equal the count written, or every later read is
                    // misaligned.
                    val size = source.readInt()
                    ArrayList<ProgramQuestionAnswer>(size).apply {
                        repeat(size) { add(ProgramQuestionAnswer.CREATOR.createFromParcel(source)) }
                    }
                }
        )

        /**
         * Framework hook that builds typed arrays of questions. Every entry starts as null.
         */
        override fun newArray(size: Int): Array<ProgramQuestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramQuestion> = Creator()
    }
}
