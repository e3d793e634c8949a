/*
 * Carries a question category's id and name from the JSON response and parcels them as a flagged
 * nullable int followed by the name string. The CREATOR reads the same slots in the same order,
 * and the question's parcel embeds this layout right after its category flag.
 */
package id_.norrilor.android.data.model

import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProgramPostFormQuestionFormQuestionCategory(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramPostFormQuestionFormQuestionCategory> =
			object : Parcelable.Creator<ProgramPostFormQuestionFormQuestionCategory> {
				// A flag of 0 gives a null id without reading a value. Any other flag makes the
				// next int the id.
				override fun createFromParcel(source: Parcel): ProgramPostFormQuestionFormQuestionCategory =
					ProgramPostFormQuestionFormQuestionCategory(
						if (source.readInt() == 0) null else source.readInt(),
						source.readString()
					)

				override fun newArray(size: Int): Array<ProgramPostFormQuestionFormQuestionCategory?> =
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
	}
}
