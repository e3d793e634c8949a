/*
 * Holds one catalog record as read from JSON under the Gson field names and carries it between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must walk the
 * fields in exactly the same order, because the parcel stores bare values with no names. Each
 * nullable number, boolean, nested object or list is preceded by a 1 or 0 presence flag, while
 * strings go straight through writeString and readString. Nested genre, audio and artist-link
 * records write themselves and are read back by their own CREATOR.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceCatalog(
	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("album_image")
	val albumImage: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("year")
	val year: String? = null,

	@field:SerializedName("keyword")
	val keyword: String? = null,

	@field:SerializedName("is_active")
	val isActive: Boolean? = null,

	@field:SerializedName("audios_count")
	val audiosCount: Int? = null,

	@field:SerializedName("genre")
	val genre: ResourceGenre? = null,

	@field:SerializedName("audios")
	val audios: ArrayList<ResourceAudio>? = null,

	@field:SerializedName("catalogartists")
	val catalogArtists: ArrayList<ResourceCatalogArtist>? = null
) : Parcelable {
	/** The album picture under the name the player handler reads. */
	val imageUrl: String? get() = albumImage

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			// A 0 flag means null and nothing follows; a 1 flag means the value follows, so id 7
			// writes 1 then 7.
			if (id == null) writeInt(0) else {
				writeInt(1)
				writeInt(id)
			}
			writeString(albumImage)
			writeString(name)
			writeString(description)
			writeString(year)
			writeString(keyword)
			if (isActive == null) writeInt(0) else {
				writeInt(1)
				// The boolean is stored as an int, so true gives 1, 1 and false gives 1, 0.
				writeInt(if (isActive as Boolean) 1 else 0)
			}
			if (audiosCount == null) writeInt(0) else {
				writeInt(1)
				writeInt(audiosCount)
			}
			if (genre == null) writeInt(0) else {
				writeInt(1)
				genre.writeToParcel(this, flags)
			}
			// Lists go out as flag, count, then each element; an empty list gives 1, 0 and reads
			// back as an empty list, not null.
			if (audios == null) writeInt(0) else {
				writeInt(1)
				writeInt(audios.size)
				for (key in audios) {
					key.writeToParcel(this, flags)
				}
			}
			if (catalogArtists == null) writeInt(0) else {
				writeInt(1)
				writeInt(catalogArtists.size)
				for (key in catalogArtists) {
					key.writeToParcel(this, flags)
				}
			}
		}
	}

	class Creator : android.os.Parcelable.Creator<ResourceCatalog> {
		override fun createFromParcel(parcel: Parcel): ResourceCatalog {
			// Named arguments run in the order written here, which matches the write order.
			return ResourceCatalog(
				id = if (parcel.readInt() == 0) null else parcel.readInt(),
				albumImage = parcel.readString(),
				name = parcel.readString(),
				description = parcel.readString(),
				year = parcel.readString(),
				keyword = parcel.readString(),
				isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				audiosCount = if (parcel.readInt() == 0) null else parcel.readInt(),
				genre = if (parcel.readInt() == 0) null else ResourceGenre.CREATOR.createFromParcel(parcel),
				audios = if (parcel.readInt() == 0) null else ArrayList<ResourceAudio>().apply { repeat(parcel.readInt()) { add(ResourceAudio.CREATOR.createFromParcel(parcel)) } },
				catalogArtists = if (parcel.readInt() == 0) null else ArrayList<ResourceCatalogArtist>().apply { repeat(parcel.readInt()) { add(ResourceCatalogArtist.CREATOR.createFromParcel(parcel)) } },
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<ResourceCatalog>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResourceCatalog> = Creator()
	}
}
