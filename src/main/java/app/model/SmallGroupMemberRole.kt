/*
 * Holds one role record that Gson fills from the JSON keys in @SerializedName, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must stay
 * in step. Fields go in declaration order, the nullable Ints and the nested AppImage each behind
 * an int flag (1 present, 0 null), and strings go straight through Parcel.writeString. The
 * companion CREATOR is how the framework rebuilds an instance, and equals and hashCode cover all
 * seven fields, the private ones included.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.AppImage

data class SmallGroupMemberRole (
											  @SerializedName("id") val roleId : Int?=null,
											  @SerializedName("name") val roleName : String?=null,
											  @SerializedName("shortname") private val shortName : String?=null,
											  @SerializedName("level")	val level : Int?=null,
											  @SerializedName("mobilecolor1")	val mobileColor1 : String?=null,
											  @SerializedName("mobilecolor2")	val mobileColor2 : String?=null,
											  @SerializedName("appimage")	private val appImage : AppImage?=null
										  ) : Parcelable {
	/**
	 * Reads in exactly the order writeToParcel wrote. Kotlin evaluates the arguments left to
	 * right, so each flag is consumed just before the value it guards. Adding or reordering a
	 * field here without the same change in writeToParcel shifts every later read.
	 */
	constructor(parcel: Parcel) : this(
											  if (parcel.readInt() == 0) null else parcel.readInt(),
											  parcel.readString(),
											  parcel.readString(),
											  if (parcel.readInt() == 0) null else parcel.readInt(),
											  parcel.readString(),
											  parcel.readString(),
											  if (parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel)) {
    }
										 
										 override fun equals(other: Any?): Boolean {
										 	if (this === other) return true
										 	if (other !is SmallGroupMemberRole) return false
										 
											  if (roleId != other.roleId) return false;
									if (roleName != other.roleName) return false;
									if (shortName != other.shortName) return false;
									if (level != other.level) return false;
									if (mobileColor1 != other.mobileColor1) return false;
									if (mobileColor2 != other.mobileColor2) return false;
									if (appImage != other.appImage) return false;
									 
										 	return true;
										 }
										 
										 override fun hashCode(): Int {
										 		var i0 = 0
										 		roleId?.let { i0 = roleId.hashCode()
										 	}
										 // Nulls count as 0 and each step is (sum)*31. With only
										 // roleId = 1 set, the result is 31^6 = 887503681, and
										 // larger values wrap around Int silently.
										 var result: Int =  (i0) * 31
										 var i1 = 0
										 		roleName?.let { i1 = roleName.hashCode()
										 	}
										 result = (result + (i1)) * 31;
										 var i2 = 0
										 		shortName?.let { i2 = shortName.hashCode()
										 	}
										 result = (result + (i2)) * 31;
										 var i3 = 0
										 		level?.let { i3 = level.hashCode()
										 	}
										 result = (result + (i3)) * 31;
										 var i4 = 0
										 		mobileColor1?.let { i4 = mobileColor1.hashCode()
										 	}
										 result = (result + (i4)) * 31;
										 var i5 = 0
										 		mobileColor2?.let { i5 = mobileColor2.hashCode()
										 	}
										 result = (result + (i5)) * 31;
										 var i6 = 0
										 		appImage?.let { i6 = appImage.hashCode()
										 	}
										 result = result + (i6);
										 
										 	return result;
										 }
										 
										 override fun toString(): String {
										 	return "SmallGroupMemberRole2(" +
													  "id=" + roleId +
													  ", roleName=" + roleName +
													  ", shortName=" + shortName +
													  ", level=" + level +
													  ", mobilecolor1=" + mobileColor1 +
													  ", mobilecolor2=" + mobileColor2 +
													  ", appImage=" + appImage +
													  ")";
										 }
	 
	

	override fun writeToParcel(
					parcel: Parcel,
					flags: Int
	) {
		// Writes a 1 flag followed by the value, or a lone 0 for null, which is the shape the
		// constructor expects.
		roleId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(roleName)
		parcel.writeString(shortName)
		level?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(mobileColor1)
		parcel.writeString(mobileColor2)
		// The nested image writes its own fields after the flag and is passed the same flags
		// value.
		appImage?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SmallGroupMemberRole> = SmallGroupMemberRoleCreator()
	}

class SmallGroupMemberRoleCreator : Parcelable.Creator<SmallGroupMemberRole>
{
		override fun createFromParcel(parcel: Parcel): SmallGroupMemberRole {
				return SmallGroupMemberRole(parcel)
}

		override fun newArray(size: Int): Array<SmallGroupMemberRole?> {
				// Returns a null-filled array of the requested size for the framework to fill.
				return arrayOfNulls(size)
}
}
}
