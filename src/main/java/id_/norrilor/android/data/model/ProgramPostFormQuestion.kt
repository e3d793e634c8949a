/*
 * Holds one question entry that Gson fills from JSON, matching the lowercase keys in the
 * annotations to properties, and lets it pass between Android components as a Parcel.
 * writeToParcel flattens the fields in a fixed order. The private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The form and form group are nested through
 * their own parcel code. equals and hashCode use every field, fillStartAt included, so a copy with
 * the same contents compares equal.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so ProgramPostFormQuestion() builds an empty instance, and any
 * consumer has to allow for null in every field.
 */
class ProgramPostFormQuestion(
    @SerializedName("id") val id                        : Int?  = null,
    @SerializedName("status") val status                : String?   = null,
    @SerializedName("description") val description      : String?   = null,
    @SerializedName("guidelinetitle") val guidelineTitle: String?   = null,
    @SerializedName("guidelinedescription") val guidelineDesc: String?  = null,
    @SerializedName("guidelineurl") val guidelineUrl    : String?   = null,
    @SerializedName("fillstart_at") private val fillStartAt: Date? = null,
    @SerializedName("fillend_at") val fillEndAt         : Date? = null,
    @SerializedName("form") val form                    : ProgramPostFormQuestionForm?  = null,
    @SerializedName("formgroup") val formGroup          : ProgramPostFormQuestionFormGroup?= null
) : Parcelable {
    // Nullable values are preceded by a marker int: 0 means null
    private constructor(source: Parcel) : this(
    source.readInt().takeIf { it != 0 }?.let { source.readInt() },
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readSerializable() as Date?,
    source.readSerializable() as Date?,
    source.readInt().takeIf { it != 0 }?.let { ProgramPostFormQuestionForm.CREATOR.createFromParcel(source) },
    source.readInt().takeIf { it != 0 }?.let { ProgramPostFormQuestionFormGroup.CREATOR.createFromParcel(source) }
    )

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special contents
     * flag.
     */
    override fun describeContents() = 0

    /**
     * Compares the fields in declaration order. Dates compare by instant, and form and formGroup
     * use their own equals, so the comparison goes down into the nested objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramPostFormQuestion) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (guidelineTitle != other.guidelineTitle) return false
        if (guidelineDesc != other.guidelineDesc) return false
        if (guidelineUrl != other.guidelineUrl) return false
        if (fillStartAt != other.fillStartAt) return false
        if (fillEndAt != other.fillEndAt) return false
        if (form != other.form) return false
        if (formGroup != other.formGroup) return false
        return true
    }

    /**
     * Starts from the raw id, with 0 for null, and folds in each field with multiplier 31. For
     * example, id=1 with only status "a" set gives 31*1+97=128 after the status step. That value
     * is then multiplied by 31 once for each of the eight remaining null fields, wrapping on Int
     * overflow. It uses the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (guidelineTitle?.hashCode() ?: 0)
        result = 31 * result + (guidelineDesc?.hashCode() ?: 0)
        result = 31 * result + (guidelineUrl?.hashCode() ?: 0)
        result = 31 * result + (fillStartAt?.hashCode() ?: 0)
        result = 31 * result + (fillEndAt?.hashCode() ?: 0)
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (formGroup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramPostFormQuestion(id=$id, status=$status, description=$description, guidelineTitle=$guidelineTitle, guidelineDesc=$guidelineDesc, guidelineUrl=$guidelineUrl, fillStartAt=$fillStartAt, fillEndAt=$fillEndAt, form=$form, formGroup=$formGroup)"
    }

    /**
     * Writes in exactly the order the private constructor reads. Adding, removing or reordering a
     * field here without the same change there shifts every later read, and the result is a wrong
     * object or an exception. Nullable Ints and nested objects get the 1/0 marker. Strings need
     * none because writeString records null itself. Dates go through Java serialization, which
     * also records null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Example: id=null writes the single int 0, while id=42 writes 1 and then 42.
            if (id==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(status)
            writeString(description)
            writeString(guidelineTitle)
            writeString(guidelineDesc)
            writeString(guidelineUrl)
            writeSerializable(fillStartAt)
            writeSerializable(fillEndAt)
            // The nested form writes its fields inline, including its own group and question list,
            // so its whole tree lands in this same parcel.
            if (form==null) {
                writeInt(0)
            } else {
                writeInt(1)
                form!!.writeToParcel(dest, flags)
            }
            if (formGroup==null) {
                writeInt(0)
            } else {
                writeInt(1)
                formGroup!!.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Builds instances only through the private Parcel constructor. newArray returns an array of
     * nulls for the caller to fill.
     */
    class Creator : Parcelable.Creator<ProgramPostFormQuestion> {
        override fun createFromParcel(source: Parcel): ProgramPostFormQuestion = ProgramPostFormQuestion(source)
        override fun newArray(size: Int): Array<ProgramPostFormQuestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramPostFormQuestion> = Creator()
    }
}
