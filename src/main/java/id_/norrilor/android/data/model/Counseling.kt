/*
 * Models a counseling item read from JSON, with its title, progress, submission and completion
 * counts, passing grade, and nested content type and challenge, and makes it Parcelable. Each
 * nullable non-string field is written as a 0/1 presence flag followed by its value. The two
 * strings go straight through writeString and readString, which carry null themselves. The parcel
 * constructor reads in the same order that writeToParcel writes, so adding or reordering a field
 * means changing both together. Otherwise every later field is read from the wrong position.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Counseling (
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("progress") private val progress: String? = null,
    @SerializedName("is_show_explanation") private val isShowExplanation: Boolean? = null,
    @SerializedName("total_submit_users") private val totalSubmitUsers: Int? = null,
    @SerializedName("total_completed") private val totalCompleted: Int? = null,
    @SerializedName("passing_grade") private val passingGrade: Int? = null,
    @SerializedName("contenttype") private val contentType: ContentType? = null,
    @SerializedName("contentchallenge") private val contentChallenge: ContentChallenge? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()!=0
        },
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt()==0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt()==0) {
            null
        } else {
            ContentType.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt()!=0) {
            ContentChallenge.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(this.title)
        dest.writeString(this.progress)
        if (isShowExplanation==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isShowExplanation = false writes 1 and then 0. The constructor sees
            // flag 1, reads 0 and gets false.
            dest.writeInt(if (isShowExplanation) 1 else 0)
        }
        if (totalSubmitUsers==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSubmitUsers)
        }
        if (totalCompleted==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCompleted)
        }
        if (passingGrade==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(passingGrade)
        }
        if (contentType==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passing flags through lets the nested object write with the same flags as this one.
            contentType.writeToParcel(dest, flags)
        }
        if (contentChallenge==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentChallenge.writeToParcel(dest, flags)
        }
    }

    /**
     * A companion named CREATOR is compiled to a static CREATOR field, which is what Parcelable
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<Counseling> {
        override fun createFromParcel(parcel: Parcel): Counseling {
            return Counseling(parcel)
        }

        override fun newArray(size: Int): Array<Counseling?> {
            return arrayOfNulls(size)
        }
    }
}
