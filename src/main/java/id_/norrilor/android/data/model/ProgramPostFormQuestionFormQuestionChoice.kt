/*
 * Holds one selectable answer for a form question, made of an id, a label and a numeric value, and
 * parcels it so a question's choice list can be rebuilt. Each int is written as a flag followed by
 * the value when present, and the name goes as a plain nullable string. The CREATOR reads id, name
 * and value in exactly that order.
 */
package id_.norrilor.android.data.model

import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProgramPostFormQuestionFormQuestionChoice(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("value")
	val value: Int? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramPostFormQuestionFormQuestionChoice> =
			object : Parcelable.Creator<ProgramPostFormQuestionFormQuestionChoice> {
				override fun createFromParcel(source: Parcel): ProgramPostFormQuestionFormQuestionChoice =
					ProgramPostFormQuestionFormQuestionChoice(
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt()
					)

				override fun newArray(size: Int): Array<ProgramPostFormQuestionFormQuestionChoice?> =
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
		// value has its own flag separate from id, so a choice with an id but no value writes 0
		// here and reads back with a null value.
		if (value == null) {
			dest.writeInt(0)
		} else {
			ParcelIntegerWriter.write(dest, 1, value)
		}
	}
}
