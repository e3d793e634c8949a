/*
 * A data record that Gson fills from JSON keys and that is written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same value order, with id written
 * last, after the constructor fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.common.ListItem
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BrideTor(
    @SerializedName("type")
    val type: String,
    @SerializedName("type_show_as")
    val typeShowAs: String,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("updated_at")
    val createdAt: Date,
    @SerializedName("reference_id")
    var referenceId: Int?,
    @SerializedName("is_praised")
    val isPraised: Int
) : Parcelable, ListItem {
    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy leave it out. It
     * travels through the Parcel as the final int.
     */
    var id: Int = 0

    /**
     * Reads values in the order writeToParcel writes them. A null string becomes empty, the date
     * is rebuilt from epoch milliseconds, and referenceId uses readValue so that a null written by
     * writeValue comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        Date(parcel.readLong()),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt()
    ) {
        // Runs after the primary constructor has consumed its eight values, matching id being
        // written last.
        id = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeShowAs)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(description)
        parcel.writeLong(createdAt.time)
        // writeValue stores a type tag with the value, which lets a null referenceId survive the
        // round trip where writeInt could not.
        parcel.writeValue(referenceId)
        parcel.writeInt(isPraised)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrideTor> {
        override fun createFromParcel(parcel: Parcel): BrideTor = BrideTor(parcel)

        override fun newArray(size: Int): Array<BrideTor?> = arrayOfNulls(size)
    }
}
