/*
 * Ties an id and sequence number to an optional artist, audio and catalog, and moves that bundle
 * through a Parcel. Each of the five fields is written as a 1 or 0 flag, followed by the value or
 * the nested object's own output when the flag is 1. createFromParcel reads them back in the same
 * order. A nested catalog carries its genre, audio list and artist list along in the same parcel.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceContent(
	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("artist")
	val artist: ResourceArtist? = null,

	@field:SerializedName("audio")
	val audio: ResourceAudio? = null,

	@field:SerializedName("catalog")
	val catalog: ResourceCatalog? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			if (id == null) writeInt(0) else {
				writeInt(1)
				writeInt(id)
			}
			// sequence is flagged on its own, so id null with sequence 3 writes 0, 1, 3.
			if (sequence == null) writeInt(0) else {
				writeInt(1)
				writeInt(sequence)
			}
			if (artist == null) writeInt(0) else {
				writeInt(1)
				artist.writeToParcel(this, flags)
			}
			if (audio == null) writeInt(0) else {
				writeInt(1)
				audio.writeToParcel(this, flags)
			}
			if (catalog == null) writeInt(0) else {
				writeInt(1)
				catalog.writeToParcel(this, flags)
			}
		}
	}

	class Creator : android.os.Parcelable.Creator<ResourceContent> {
		override fun createFromParcel(parcel: Parcel): ResourceContent {
			// Named arguments run in the written order id, sequence, artist, audio, catalog, which
			// matches writeToParcel.
			return ResourceContent(
				id = if (parcel.readInt() == 0) null else parcel.readInt(),
				sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
				artist = if (parcel.readInt() == 0) null else ResourceArtist.CREATOR.createFromParcel(parcel),
				audio = if (parcel.readInt() == 0) null else ResourceAudio.CREATOR.createFromParcel(parcel),
				catalog = if (parcel.readInt() == 0) null else ResourceCatalog.CREATOR.createFromParcel(parcel),
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<ResourceContent>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResourceContent> = Creator()
	}
}
