/*
 * Holds a small-group category with an id, a name and an image Document, and passes it through a
 * Parcel. The image is written by its own writeToParcel after a 1 flag and read back by
 * Document.CREATOR, so the parcel layouts of this class and Document must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupCategory(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("appimage")
    val appImage: Document? = null

) : Parcelable{
    /** The category's image under the name the small-group dashboard reads. */
    val logo: Document? get() = appImage


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(id == null) dest.writeInt(0) else { dest.writeInt(1) ; dest.writeInt(id)}
        dest.writeString(name)
        // A null image writes only the 0 flag, and the reader then never calls Document's reader.
        if(appImage == null) dest.writeInt(0) else { dest.writeInt(1) ; appImage.writeToParcel(dest, flags)}
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupCategory> {
        override fun createFromParcel(parcel: Parcel): SmallGroupCategory {
            return SmallGroupCategory(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SmallGroupCategory?> {
            return arrayOfNulls(size)
        }
    }


}
