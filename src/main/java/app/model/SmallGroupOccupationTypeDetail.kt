/*
 * Describes an occupation type by id, name and optional AppImage, which Gson decodes from id, name
 * and appimage, and is nested inside SmallGroupOccupationType. writeToParcel and the Parcel
 * constructor mirror each other: a flag plus value for the id, a plain string for the name, and a
 * flag followed by AppImage's own parceled data for the image.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.AppImage

data class SmallGroupOccupationTypeDetail(
													@SerializedName("id") var occupationTypeId: Int?=null,
													@SerializedName("name") var occupationTypeName: String?=null,
													@SerializedName("appimage") var appImage: AppImage?=null
												) : Parcelable {
	/**
	 * Each flag read yields null on 0, and any other value means the item follows. Reading one
	 * flag too few would make the next field take the wrong bytes.
	 */
	constructor(parcel: Parcel) : this(
												  if (parcel.readInt() == 0) null else parcel.readInt(),
												  parcel.readString(),
												  if (parcel.readInt() == 0) null else AppImage.CREATOR.createFromParcel(parcel)) {
    }
										 
										 override fun equals(other: Any?): Boolean {
										 	if (this === other) return true
										 	if (other !is SmallGroupOccupationTypeDetail) return false
										 
											  if (occupationTypeId != other.occupationTypeId) return false;
									if (occupationTypeName != other.occupationTypeName) return false;
									if (appImage != other.appImage) return false;
									 
										 	return true;
										 }
										 
										 override fun hashCode(): Int {
										 		var i0 = 0
										 		occupationTypeId?.let { i0 = occupationTypeId.hashCode()
										 	}
										 // Uses the same 31-multiplier scheme as the other models,
										 // with a null name or image adding 0. With only id 1 set,
										 // the result is (1*31 + 0)*31 + 0 = 961.
										 var result: Int =  (i0) * 31
										 var i1 = 0
										 		occupationTypeName?.let { i1 = occupationTypeName.hashCode()
										 	}
										 result = (result + (i1)) * 31;
										 var i2 = 0
										 		appImage?.let { i2 = appImage.hashCode()
										 	}
										 result = result + (i2);
										 
										 	return result;
										 }
										 
										 override fun toString(): String {
										 	return "SmallGroupOccupationTypeDetail(" +
													  "id=" + occupationTypeId +
													  ", name=" + occupationTypeName +
													  ", appImage=" + appImage +
													  ")";
										 }
	 
	

	override fun writeToParcel(
					parcel: Parcel,
					flags: Int
	) {
		// Strings need no flag because Parcel.writeString records null itself, so only the Int and
		// the image carry one.
		occupationTypeId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(occupationTypeName)
		appImage?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SmallGroupOccupationTypeDetail> = SmallGroupOccupationTypeDetailCreator()
	}

class SmallGroupOccupationTypeDetailCreator : Parcelable.Creator<SmallGroupOccupationTypeDetail>
{
		override fun createFromParcel(parcel: Parcel): SmallGroupOccupationTypeDetail {
				return SmallGroupOccupationTypeDetail(parcel)
}

		override fun newArray(size: Int): Array<SmallGroupOccupationTypeDetail?> {
				return arrayOfNulls(size)
}
}
}
