/*
 * Holds a content record mapped from JSON by its SerializedName keys and makes it Parcelable. It
 * uses the same flag scheme as ProgramCode: writeToParcel emits the fields in declaration order,
 * and the private constructor reads them back in that same order. ContentType and ContentChallenge
 * are written and read by their own Parcelable code, so this format depends on theirs.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramContent(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("progress")
    val progress: String? = null,

    @SerializedName("is_show_explanation")
    val isShowExplanation: Boolean? = null,

    @SerializedName("total_submit_users")
    val totalSubmitUsers: Int? = null,

    @SerializedName("total_completed")
    val totalCompleted: Int? = null,

    @SerializedName("passing_grade")
    val passingGrade: Int? = null,

    @SerializedName("contenttype")
    val contentType: ContentType? = null,

    @SerializedName("contentchallenge")
    val contentChallenge: ContentChallenge? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else ContentType.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) {
            // A nested object is a flag followed by its own fields; when the flag is 0 nothing
            // more is read, so a null challenge costs one int.
            ContentChallenge.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
    )

    /**
     * Keep this order in step with the constructor: id, title, progress, isShowExplanation, the
     * three counters, then contentType and contentChallenge. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(progress)
        // true is written as 1, 1 and false as 1, 0, while null is a lone 0.
        if (isShowExplanation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowExplanation) 1 else 0)
        }
        if (totalSubmitUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalSubmitUsers)
        }
        if (totalCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCompleted)
        }
        if (passingGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passingGrade)
        }
        // Flag 1 is followed by ContentType's own data, which ContentType.CREATOR must read
        // completely before the challenge flag is read.
        if (contentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentType.writeToParcel(parcel, flags)
        }
        if (contentChallenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentChallenge.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that there are no file descriptors in the parcel content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel forwards to the private constructor, and newArray returns a null-filled
     * array of the requested size for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProgramContent> {
        override fun createFromParcel(source: Parcel): ProgramContent {
            return ProgramContent(source)
        }

        override fun newArray(size: Int): Array<ProgramContent?> {
            return arrayOfNulls(size)
        }
    }
}
