/*
 * Wraps one optional SmallGroupMemberRole under the JSON key smallgroupmemberrole and makes it
 * Parcelable by handing off to the role's own parceling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupMemberUser(
												  @SerializedName("smallgroupmemberrole")
												  private val smallGroupMemberRole : SmallGroupMemberRole?=null
											 ) : Parcelable {
	/**
	 * A 0 flag means the role was null. Otherwise the role's CREATOR reads the role's fields
	 * straight from the bytes that follow.
	 */
	constructor(parcel: Parcel) : this(
												  if (parcel.readInt() == 0) null else SmallGroupMemberRole.CREATOR.createFromParcel(parcel)) {
    }
										 
										 override fun equals(other: Any?): Boolean {
										 	if (this === other) return true
										 	if (other !is SmallGroupMemberUser) return false
										 
											  if (smallGroupMemberRole != other.smallGroupMemberRole) return false;
									 
										 	return true;
										 }
										 
										 override fun hashCode(): Int {
										 		var i0 = 0
										 		smallGroupMemberRole?.let { i0 = smallGroupMemberRole.hashCode()
										 	}
										 // The hash is just the role's hash, or 0 when it is null,
										 // so two instances with null roles are equal and both
										 // hash to 0.
										 var result: Int =  (i0)
										 
										 	return result;
										 }
										 
										 override fun toString(): String {
										 	return "SmallGroupMemberUser(" +
													  "smallGroupMemberRole=" + smallGroupMemberRole +
													  ")";
										 }
	 
	

	override fun writeToParcel(
					parcel: Parcel,
					flags: Int
	) {
		// Writes the presence flag before the role so the constructor can tell a null role from a
		// role whose own first flag is 0.
		smallGroupMemberRole?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SmallGroupMemberUser> = SmallGroupMemberUserCreator()
	}

class SmallGroupMemberUserCreator : Parcelable.Creator<SmallGroupMemberUser>
{
		override fun createFromParcel(parcel: Parcel): SmallGroupMemberUser {
				return SmallGroupMemberUser(parcel)
}

		override fun newArray(size: Int): Array<SmallGroupMemberUser?> {
				return arrayOfNulls(size)
}
}
}
