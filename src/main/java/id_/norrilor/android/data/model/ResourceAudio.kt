/*
 * Holds one audio item as parsed from JSON through Gson's SerializedName keys, and lets Android
 * pass it between components as a Parcelable. writeToParcel emits the fields in constructor order
 * and nests the artists, audio type and catalog by calling their own writeToParcel.
 * CREATOR.createFromParcel reads them back in that same order, so the two sequences must always
 * change together. Equality and hashing cover all eleven constructor values, including the private
 * ones.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; the private
 * values are still filled by Gson and still travel in the parcel.
 */
data class ResourceAudio(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("duration") private val duration: Int? = null,
    @SerializedName("duration_string") val durationString: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("keyword") private val keyword: String? = null,
    @SerializedName("is_active") private val isActive: Boolean? = null,
    @SerializedName("is_favourite") val isFavourite: Boolean? = null,
    @SerializedName("audioartists") val audioArtists: ArrayList<ResourceAudioArtist>? = null,
    @SerializedName("audiotype") val audioType: ResourceAudioType? = null,
    @SerializedName("catalog") val catalog: ResourceCatalog? = null
) : Parcelable {
    /** The audio's address under the name the player handler reads. */
    val audioUrl: String? get() = url

    /** The title and artists under the names the share action reads. */
    val title: String? get() = name
    val artists: ArrayList<ResourceAudioArtist>? get() = audioArtists


    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
        }
        // writeString needs no presence flag because Parcel records a null string itself.
        dest.writeString(name)
        dest.run {
            if (duration == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(duration)
            }
        }
        dest.writeString(durationString)
        dest.writeString(url)
        dest.writeString(keyword)
        dest.run {
            if (isActive == null) writeInt(0)
            else {
                writeInt(1)
                // A present Boolean takes two ints: 1 as the flag, then 1 for true or 0 for false;
                // the reader treats any nonzero second int as true.
                writeInt(if (isActive) 1 else 0)
            }
        }
        dest.run {
            if (isFavourite == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isFavourite) 1 else 0)
            }
        }
        dest.run {
            if (audioArtists == null) writeInt(0)
            else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many artist records
                // follow; an empty list writes 1 then 0 and comes back empty, not null.
                writeInt(audioArtists.size)
                for (audioArtist in audioArtists) {
                    // Each artist appends its fields inline with no length prefix, so the reader
                    // must consume exactly what this call wrote.
                    audioArtist.writeToParcel(this, flags)
                }
            }
        }
        dest.run {
            if (audioType == null) writeInt(0)
            else {
                writeInt(1)
                audioType.writeToParcel(this, flags)
            }
        }
        dest.run {
            if (catalog == null) writeInt(0)
            else {
                writeInt(1)
                catalog.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceAudio) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (duration != other.duration) return false
        if (durationString != other.durationString) return false
        if (url != other.url) return false
        if (keyword != other.keyword) return false
        if (isActive != other.isActive) return false
        if (isFavourite != other.isFavourite) return false
        if (audioArtists != other.audioArtists) return false
        if (audioType != other.audioType) return false
        if (catalog != other.catalog) return false

        return true
    }

    /**
     * Starts from the id's hash and folds in each later value as 31 times the running total plus
     * that value's hash, with null adding 0; Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (durationString?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (isFavourite?.hashCode() ?: 0)
        result = 31 * result + (audioArtists?.hashCode() ?: 0)
        result = 31 * result + (audioType?.hashCode() ?: 0)
        result = 31 * result + (catalog?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ResourceAudio> {
        override fun createFromParcel(parcel: Parcel): ResourceAudio {
            // Kotlin evaluates the arguments left to right, so each positional read lines up with
            // the matching write in writeToParcel.
            return ResourceAudio(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        // The flag and size have already been read at this point; the size both
                        // presizes the list and counts the nested artist records to read.
                        ArrayList<ResourceAudioArtist>(size).apply {
                            repeat(size) { add(ResourceAudioArtist.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt().let { if (it == 0) null else ResourceAudioType.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else ResourceCatalog.CREATOR.createFromParcel(parcel) },
            )
        }

        /**
         * Returns a null-filled array of the requested length for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ResourceAudio?> {
            return arrayOfNulls(size)
        }
    }
}
