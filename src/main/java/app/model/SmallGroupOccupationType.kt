/*
 * Models an occupation entry with an id, a name and an optional nested
 * SmallGroupOccupationTypeDetail, which Gson fills from the id, name and occupationtype keys.
 * Parceling writes the id behind a presence flag, the name as a plain string, and the detail
 * behind a flag that hands off to the detail's own writeToParcel. The Parcel constructor reads the
 * same three items in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmallGroupOccupationType (
												 @SerializedName("id") private var occupationId : Int?=null,
												 @SerializedName("name") private var occupationName : String?=null,
												 @SerializedName("occupationtype") var occupationType: SmallGroupOccupationTypeDetail?=null
											 ) : Parcelable {
	/**
	 * The detail's CREATOR must read exactly what its writeToParcel wrote, or anything read after
	 * it would be misread.
	 */
	constructor(parcel: Parcel) : this(
												  if (parcel.readInt() == 0) null else parcel.readInt(),
												  parcel.readString(),
												  if (parcel.readInt() == 0) null else SmallGroupOccupationTypeDetail.CREATOR.createFromParcel(parcel)) {
    }
										 
										 /**
										  * Because the fields are var, equals and hashCode follow
										  * their current values, so changing one after the object
										  * is used as a hash key changes its hash.
										  */
										 override fun equals(other: Any?): Boolean {
										 	if (this === other) return true
										 	if (other !is SmallGroupOccupationType) return false
										 
											  if (occupationId != other.occupationId) return false;
									if (occupationName != other.occupationName) return false;
									if (occupationType != other.occupationType) return false;
									 
										 	return true;
										 }
										 
										 override fun hashCode(): Int {
										 		var i0 = 0
										 		occupationId?.let { i0 = occupationId.hashCode()
										 	}
										 // With only the id set to 2, this gives 2*31 = 62, then
										 // (62+0)*31 = 1922, then 1922+0 = 1922.
										 var result: Int =  (i0) * 31
										 var i1 = 0
										 		occupationName?.let { i1 = occupationName.hashCode()
										 	}
										 result = (result + (i1)) * 31;
										 var i2 = 0
										 		occupationType?.let { i2 = occupationType.hashCode()
										 	}
										 result = result + (i2);
										 
										 	return result;
										 }
										 
										 override fun toString(): String {
										 	return "SmallGroupOccupationType(" +
													  "id=" + occupationId +
													  ", name=" + occupationName +
													  ", occupationType=" + occupationType +
													  ")";
										 }
	 
	

	override fun writeToParcel(
					parcel: Parcel,
					flags: Int
	) {
		occupationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(occupationName)
		occupationType?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SmallGroupOccupationType> = SmallGroupOccupationTypeCreator()
	}

class SmallGroupOccupationTypeCreator : Parcelable.Creator<SmallGroupOccupationType>
{
		override fun createFromParcel(parcel: Parcel): SmallGroupOccupationType {
				return SmallGroupOccupationType(parcel)
}

		override fun newArray(size: Int): Array<SmallGroupOccupationType?> {
				return arrayOfNulls(size)
}
}
}
