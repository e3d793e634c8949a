/*
 * Describes a question's input type with an id, a name, a type string and a count of inputs, and
 * parcels these four fields for the question that embeds it. The two ints use a layout of 0 for
 * null or a flag plus the value, and the two strings go through writeString. createFromParcel
 * consumes id, name, type and totalinput in the same order writeToParcel emits them.
 */
package id_.norrilor.android.data.model

import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProgramPostFormQuestionFormQuestionType(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("totalinput")
	val totalinput: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramPostFormQuestionFormQuestionType> =
			object : Parcelable.Creator<ProgramPostFormQuestionFormQuestionType> {
				override fun createFromParcel(source: Parcel): ProgramPostFormQuestionFormQuestionType =
					ProgramPostFormQuestionFormQuestionType(
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt()
					)

				override fun newArray(size: Int): Array<ProgramPostFormQuestionFormQuestionType?> =
					arrayOfNulls(size)
			}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (id == null) {
			dest.writeInt(0)
		} else {
			ParcelIntegerWriter.write(dest, 1, id)
		}
		dest.writeString(name)
		// name and type are both unflagged nullable strings. Swapping these two lines in only one
		// of the two methods would raise no error and would silently exchange the two values.
		dest.writeString(type)
		if (totalinput == null) {
			dest.writeInt(0)
		} else {
			ParcelIntegerWriter.write(dest, 1, totalinput)
		}
	}
}
