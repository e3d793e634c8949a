/*
 * An answer with an optional id and score that Gson fills and that passes through a Parcel. The id
 * goes behind a presence marker and the score is written as a nullable string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramAnswer(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("score") private val score: String? = null
) : Parcelable {
    /**
     * The marker is read first. A 0 gives a null id without reading further, so the next read
     * lands on the score, e.g. 1, 12, "5" rebuilds id 12 and score "5".
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null id, 1 a present one
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(score)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProgramAnswer> {
        override fun createFromParcel(parcel: Parcel) = ProgramAnswer(parcel)
        override fun newArray(size: Int): Array<ProgramAnswer?> = arrayOfNulls(size)
    }
}
