/*
 * Pairs an id with an optional artist record and moves both through a Parcel, each behind a 1 or 0
 * presence flag so that either may be null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceCatalogArtist(
	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("artist")
	val artist: ResourceArtist? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			if (id == null) writeInt(0) else {
				writeInt(1)
				writeInt(id)
			}
			// The artist's own fields follow the flag directly, and the reader calls
			// ResourceArtist.CREATOR at the same point, so both sides must stay in step.
			if (artist == null) writeInt(0) else {
				writeInt(1)
				artist.writeToParcel(this, flags)
			}
		}
	}

	class Creator : android.os.Parcelable.Creator<ResourceCatalogArtist> {
		override fun createFromParcel(parcel: Parcel): ResourceCatalogArtist {
			return ResourceCatalogArtist(
				id = if (parcel.readInt() == 0) null else parcel.readInt(),
				artist = if (parcel.readInt() == 0) null else ResourceArtist.CREATOR.createFromParcel(parcel),
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<ResourceCatalogArtist>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResourceCatalogArtist> = Creator()
	}
}
