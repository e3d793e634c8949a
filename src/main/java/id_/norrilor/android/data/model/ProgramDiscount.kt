/*
 * Holds a discount record whose JSON keys Gson maps through SerializedName, and writes it to and
 * rebuilds it from an Android Parcel. writeToParcel and the Parcel constructor share one layout: a
 * 0/1 presence int before each nullable Int, and plain writeString for the strings, since Parcel
 * carries a null string itself.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramDiscount(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("value")
	val value: Int? = null,

	@SerializedName("name")
	private val name: String? = null,

	@SerializedName("code")
	private val code: String? = null
) : Parcelable {
	/**
	 * Kotlin evaluates arguments left to right, so the reads run in the order writeToParcel wrote
	 * them. A 0 flag yields null without reading a payload int.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)

	// Parcel order is id, name, code, value; the value comes second in the constructor.
	private constructor(id: Int?, name: String?, code: String?, value: Int?) : this(id, value, name, code)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(name)
		parcel.writeString(code)
		if (value == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(value)
		}
	}

	// Hash and text follow the field order id, name, code, value.
	override fun hashCode(): Int {
		// Overrides the data-class hash. For id 1, null name and code, and value 5, the steps give
		// 1, 31, 961, then 29796.
		var result = id?.hashCode() ?: 0
		result = result * 31 + (name?.hashCode() ?: 0)
		result = result * 31 + (code?.hashCode() ?: 0)
		result = result * 31 + (value?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProgramDiscount(id=$id, name=$name, code=$code, value=$value)"
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ProgramDiscount> {
		override fun createFromParcel(parcel: Parcel) = ProgramDiscount(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ProgramDiscount>(size)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where the Android framework looks
		 * for it when unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramDiscount> = Creator()
	}
}
