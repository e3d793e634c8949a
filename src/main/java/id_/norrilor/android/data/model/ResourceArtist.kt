/*
 * Holds one artist record that Gson fills from JSON, including a nested genre, audio types,
 * catalogs and other artists, and moves it through an Android Parcel. writeToParcel writes a fixed
 * sequence of fields, and the Creator reads them back in the same sequence. Every nullable number,
 * object and list is preceded by a 0 or 1 int flag. Nested objects write themselves into the same
 * parcel and come back through their own CREATOR, so a layout change in any nested class shifts
 * everything read after it. similarArtists holds more ResourceArtist values, so writing and
 * reading recurse through each nested artist's own lists.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResourceArtist(
    @field:SerializedName(
        value = "id",
    )
    val id: Int? = null,
    @field:SerializedName(
        value = "profile_picture",
    )
    val profilePicture: String? = null,
    @field:SerializedName(
        value = "name",
    )
    val name: String? = null,
    @field:SerializedName(
        value = "description",
    )
    val description: String? = null,
    @field:SerializedName(
        value = "keyword",
    )
    private val keyword: String? = null,
    @field:SerializedName(
        value = "genre",
    )
    val genre: ResourceGenre? = null,
    @field:SerializedName(
        value = "artistcatalogs_count",
    )
    val artistCatalogsCount: Int? = null,
    @field:SerializedName(
        value = "similar_artists_count",
    )
    val similarArtistsCount: Int? = null,
    @field:SerializedName(
        value = "audiotypes",
    )
    val audioTypes: ArrayList<ResourceAudioType>? = null,
    @field:SerializedName(
        value = "artistcatalogs",
    )
    val artistCatalogs: ArrayList<ResourceArtistCatalog>? = null,
    @field:SerializedName(
        value = "similar_artists",
    )
    val similarArtists: ArrayList<ResourceArtist>? = null,
) : Parcelable {
    /** The artist's audios by type, as the play queue walks them. */
    val audios: ArrayList<ResourceAudioType>? get() = audioTypes

    /**
     * Mixes all eleven fields in the same order as equals. The lists hash through
     * ArrayList.hashCode, which visits every element, so an artist with long or deeply nested
     * similarArtists costs more to hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (artistCatalogsCount?.hashCode() ?: 0)
        result = 31 * result + (similarArtistsCount?.hashCode() ?: 0)
        result = 31 * result + (audioTypes?.hashCode() ?: 0)
        result = 31 * result + (artistCatalogs?.hashCode() ?: 0)
        result = 31 * result + (similarArtists?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field, including the private keyword. The two count fields are compared as
     * stored and are never checked against the actual sizes of the lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceArtist) return false
        if (id != other.id) return false
        if (profilePicture != other.profilePicture) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (keyword != other.keyword) return false
        if (genre != other.genre) return false
        if (artistCatalogsCount != other.artistCatalogsCount) return false
        if (similarArtistsCount != other.similarArtistsCount) return false
        if (audioTypes != other.audioTypes) return false
        if (artistCatalogs != other.artistCatalogs) return false
        if (similarArtists != other.similarArtists) return false
        return true
    }

    override fun toString(): String {
        return "ResourceArtist(" +
            "id=$id, " +
            "profilePicture=$profilePicture, " +
            "name=$name, " +
            "description=$description, " +
            "keyword=$keyword, " +
            "genre=$genre, " +
            "artistCatalogsCount=$artistCatalogsCount, " +
            "similarArtistsCount=$similarArtistsCount, " +
            "audioTypes=$audioTypes, " +
            "artistCatalogs=$artistCatalogs, " +
            "similarArtists=$similarArtists" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: id, four strings, genre, the two counts, then
     * audioTypes, artistCatalogs and similarArtists. Parcel.writeString handles null itself, so
     * the strings carry no extra flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(profilePicture)
            writeString(name)
            writeString(description)
            writeString(keyword)
            if (genre == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The genre is written inline with no length prefix. The reader relies on
                // ResourceGenre.CREATOR consuming exactly what this call wrote.
                genre.writeToParcel(this, flags)
            }
            if (artistCatalogsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(artistCatalogsCount)
            }
            if (similarArtistsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(similarArtistsCount)
            }
            if (audioTypes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Each list goes as flag 1, then its size, then the items back to back. For
                // example, two audio types write 1, then 2, then the first item's fields followed
                // by the second's.
                writeInt(audioTypes.size)
                for (item in audioTypes) {
                    item.writeToParcel(this, flags)
                }
            }
            if (artistCatalogs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(artistCatalogs.size)
                for (item in artistCatalogs) {
                    item.writeToParcel(this, flags)
                }
            }
            if (similarArtists == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Each nested artist writes its own similarArtists in turn, so the parcel grows
                // with the depth of the nesting.
                writeInt(similarArtists.size)
                for (item in similarArtists) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<id_.norrilor.android.data.model.ResourceArtist> {
        /**
         * Reads match the written order one for one. A mismatch at any step does not fail at that
         * field; it misaligns every read that comes after it.
         */
        override fun createFromParcel(parcel: Parcel) = ResourceArtist(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            profilePicture = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            keyword = parcel.readString(),
            genre = if (parcel.readInt() == 0) {
                null
            } else {
                id_.norrilor.android.data.model.ResourceGenre.CREATOR.createFromParcel(parcel)
            },
            artistCatalogsCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            similarArtistsCount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            audioTypes = if (parcel.readInt() == 0) {
                null
            } else {
                // This count decides how many ResourceAudioType records are read next, and the
                // list's capacity is preset to it.
                val size = parcel.readInt()
                val list = ArrayList<ResourceAudioType>(size)
                repeat(size) {
                    list.add(id_.norrilor.android.data.model.ResourceAudioType.CREATOR.createFromParcel(parcel))
                }
                list
            },
            artistCatalogs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ResourceArtistCatalog>(size)
                repeat(size) {
                    list.add(id_.norrilor.android.data.model.ResourceArtistCatalog.CREATOR.createFromParcel(parcel))
                }
                list
            },
            similarArtists = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ResourceArtist>(size)
                repeat(size) {
                    // Uses this class's own CREATOR, so reading recurses in step with the write
                    // loop for similarArtists.
                    list.add(id_.norrilor.android.data.model.ResourceArtist.CREATOR.createFromParcel(parcel))
                }
                list
            },
        )

        override fun newArray(size: Int): Array<id_.norrilor.android.data.model.ResourceArtist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android's parceling code can find the factory by the name
         * CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<id_.norrilor.android.data.model.ResourceArtist> = Creator()
    }
}
