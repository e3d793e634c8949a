/*
 * Carries a single region name through Gson and a Parcel; the name is the only value written, so
 * the creator rebuilds it with one readString.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Regency(
    @SerializedName("name")
    val regencyName: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regencyName)
    }

    class RegencyCreator : Parcelable.Creator<Regency> {
        /**
         * A null name that was written reads back as null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): Regency = Regency(parcel.readString())
        override fun newArray(size: Int): Array<Regency?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Regency> = RegencyCreator()
    }
}
