/*
 * Holds a small group's title, description, video link and an optional Document. It writes them to
 * a Parcel as three strings, then a presence flag, then the document's own parcel data only when
 * the document is present. The Parcel constructor reads them back in that same order, so both
 * methods must change together.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.model.Document
import com.google.gson.annotations.SerializedName

data class SmallGroupInfo(
    @SerializedName("title")
    val title:String?=null,
    @SerializedName("description")
    val description:String?=null,
    @SerializedName("video_url")
    val videoUrl:String?=null,
    @SerializedName("document")
    private val document: Document?=null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let{
            // Flag 0 means writeToParcel found no document and wrote nothing after the flag.
            if (it == 0)null else Document.CREATOR.createFromParcel(parcel)
        }
    ){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(videoUrl)
        // The run receiver is the document, so this writeToParcel is Document's own method, not a
        // recursive call.
        document?.run {
            parcel.writeInt(1)
            writeToParcel(parcel,flags)
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmallGroupInfo> {
        override fun createFromParcel(parcel: Parcel): SmallGroupInfo {
            return SmallGroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<SmallGroupInfo?> {
            return arrayOfNulls(size)
        }
    }

}
