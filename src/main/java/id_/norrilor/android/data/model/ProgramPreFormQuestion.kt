/*
 * Holds one question of a program's pre-form, filled by Gson from the keys in the annotations and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order. Each nullable field except placeholder is guarded by an int marker, where 0
 * means null. CREATOR.createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both methods together.
 */
package id_.norrilor.android.data.model

import app.parcel.ParcelBooleanWriter
import app.model.Document
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class ProgramPreFormQuestion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("isrequired")
    val isRequired: Boolean? = null,
    @SerializedName("blockduration")
    val blockDuration: Int? = null,
    @SerializedName("programquestion")
    val programQuestion: ProgramQuestion? = null,
    @SerializedName("document")
    val document: Document? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For nullable ints the reader takes a marker and reads a second int only when the marker
        // is non-zero; for example, id 7 is expected back as marker 1 followed by 7.
        if (id == null) dest.writeInt(0) else ParcelIntegerWriter.write(dest, 1, id)
        // placeholder has no marker because writeString and readString carry null themselves.
        dest.writeString(placeholder)
        if (sequence == null) dest.writeInt(0) else ParcelIntegerWriter.write(dest, 1, sequence)
        // The creator turns the stored int back into a Boolean by testing it against zero.
        if (isRequired == null) dest.writeInt(0) else ParcelBooleanWriter.write(dest, 1, isRequired)
        if (blockDuration == null) dest.writeInt(0) else ParcelIntegerWriter.write(
            dest,
            1,
            blockDuration
        )
        // Nested objects write their own fields right after the 1 marker, so their creators must
        // read exactly what they wrote or every later field shifts.
        if (programQuestion == null) dest.writeInt(0) else {
            dest.writeInt(1)
            programQuestion.writeToParcel(dest, flags)
        }
        if (document == null) dest.writeInt(0) else {
            dest.writeInt(1)
            document.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgramPreFormQuestion> {
        /**
         * Constructor arguments are evaluated left to right, which is what pairs each marker read
         * with the value that follows it.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProgramPreFormQuestion(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProgramQuestion.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<ProgramPreFormQuestion>(size)
    }

}
