/*
 * Describes one artist credit attached to an audio item, parsed from JSON and carried across
 * Android components as a Parcelable. writeToParcel and createFromParcel walk the seven
 * constructor values in the same order and nest the artist through ResourceArtist's own parcel
 * methods. Unlike its siblings, it relies on the equality and hashing that the data class
 * generates.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ResourceAudioArtist(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("artist") val artist: ResourceArtist? = null,
    @SerializedName("duration") private val duration: Date? = null,
    @SerializedName("duration_string") private val durationString: String? = null,
    @SerializedName("url") private val url: String? = null,
    @SerializedName("keyword") private val keyword: String? = null,
    @SerializedName("is_active") private val isActive: Boolean? = null
) : Parcelable {

    // Every nullable value except the serialized date is preceded by a presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
        }
        dest.run {
            if (artist == null) writeInt(0)
            else {
                writeInt(1)
                artist.writeToParcel(this, flags)
            }
        }
        // writeSerializable stores the Date, or a null marker, in Java serialized form, so no
        // presence flag precedes it.
        dest.writeSerializable(duration)
        dest.writeString(durationString)
        dest.writeString(url)
        dest.writeString(keyword)
        dest.run {
            if (isActive == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isActive) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceAudioArtist> {
        override fun createFromParcel(parcel: Parcel): ResourceAudioArtist {
            // Arguments are read left to right in write order; the Date cast expects exactly what
            // writeSerializable stored, and a 0 flag leaves the artist null without any nested
            // read.
            return ResourceAudioArtist(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else ResourceArtist.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            )
        }

        /**
         * Returns a null-filled array of the requested length for Parcel to fill when reading
         * arrays of artists.
         */
        override fun newArray(size: Int): Array<ResourceAudioArtist?> {
            return arrayOfNulls(size)
        }
    }

}
