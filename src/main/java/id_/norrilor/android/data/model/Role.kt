/*
 * Holds a user role whose four fields are all required, and sends it through a Parcel with no
 * presence flags, since none of them can be null.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Role(
	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("showname")
	val showName: String,

	@field:SerializedName("admin")
	val admin: Boolean
) : Parcelable {
	// Hash and text take the fields in the order id, name, showName, admin
	override fun hashCode(): Int =
		((id * 31 + name.hashCode()) * 31 + showName.hashCode()) * 31 + admin.hashCode()

	override fun toString() = "Role(id=$id, name=$name, showName=$showName, admin=$admin)"

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			writeInt(id)
			writeString(name)
			writeString(showName)
			// admin travels as an int, 1 for true and 0 for false.
			writeInt(if (admin) 1 else 0)
		}
	}

	class Creator : android.os.Parcelable.Creator<Role> {
		override fun createFromParcel(parcel: Parcel): Role {
			return Role(
				id = parcel.readInt(),
				name = parcel.readString()!!,
				showName = parcel.readString()!!,
				admin = parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<Role>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Role> = Creator()
	}
}
