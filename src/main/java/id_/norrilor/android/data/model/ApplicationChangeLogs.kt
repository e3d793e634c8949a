/*
 * Wraps one nullable text string, mapped from the JSON key text and copied through a Parcel as a
 * single string.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class ApplicationChangeLogs (
    @SerializedName("text") public val text: String?
) : Parcelable {

    /**
     * Yields an instance whose text is null.
     */
    public constructor() : this(null)

    public override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(text)
    }


    public override fun describeContents(): Int {
        return 0
    }


    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ApplicationChangeLogs> = Creator()
    }
    public class Creator : Parcelable.Creator<ApplicationChangeLogs> {

        public final override fun createFromParcel(parcel: Parcel): ApplicationChangeLogs {
            // Reads back the one string writeToParcel wrote, null included.
            return ApplicationChangeLogs(parcel.readString())
        }


        public final override fun newArray(size: Int): Array<ApplicationChangeLogs?> {
            return arrayOfNulls(size)
        }
    }
}
