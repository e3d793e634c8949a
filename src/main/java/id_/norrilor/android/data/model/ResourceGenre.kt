/*
 * Holds a genre's id, names and picture address and moves them through a Parcel in the order id,
 * name, showName, imageUrl.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceGenre(
	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("showname")
	val showName: String? = null,

	@field:SerializedName("imageurl")
	val imageUrl: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			// Only id carries a flag, because writeString and readString handle null strings
			// themselves. A genre with id 4 and no other values writes 1, 4 and then three null
			// strings.
			if (id == null) writeInt(0) else {
				writeInt(1)
				writeInt(id)
			}
			writeString(name)
			writeString(showName)
			writeString(imageUrl)
		}
	}

	class Creator : android.os.Parcelable.Creator<ResourceGenre> {
		override fun createFromParcel(parcel: Parcel): ResourceGenre {
			return ResourceGenre(
				id = if (parcel.readInt() == 0) null else parcel.readInt(),
				name = parcel.readString(),
				showName = parcel.readString(),
				imageUrl = parcel.readString(),
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<ResourceGenre>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResourceGenre> = Creator()
	}
}
