/*
 * Holds one form question read by Gson from the JSON keys named in the annotations, together with
 * its choices, type, category and attached document, and lets it pass between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay exact mirrors. Each
 * nullable non-string field is written as an int flag, 0 for null and nonzero for present,
 * followed by its value, and the reader consumes the same slots in the same order. Nested choices,
 * type, category and document use their own writeToParcel and CREATOR, so a change to any of those
 * formats also changes this one.
 */
package id_.norrilor.android.data.model

import app.parcel.ParcelBooleanWriter
import app.parcel.ParcelListReader
import app.parcel.ParcelListWriter
import app.model.Document
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProgramPostFormQuestionFormQuestion(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("isrequired")
	val isRequired: Boolean? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("formquestionchoices")
	val formQuestionChoices: ArrayList<ProgramPostFormQuestionFormQuestionChoice>? = null,

	@field:SerializedName("formquestiontype")
	val formQuestionType: ProgramPostFormQuestionFormQuestionType? = null,

	@field:SerializedName("formquestioncategory")
	val formQuestionCategory: ProgramPostFormQuestionFormQuestionCategory? = null,

	@field:SerializedName("document")
	var document: Document? = null

) : Parcelable {
	/** The documents the user attached as this question's answer (set by the screen, not sent or parcelled). */
	@Transient
	var answerDoc: ArrayList<Document>? = null

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProgramPostFormQuestionFormQuestion> =
			object : Parcelable.Creator<ProgramPostFormQuestionFormQuestion> {
				// Kotlin evaluates constructor arguments left to right, so each argument here
				// reads its slots in the order writeToParcel wrote them. Reordering a field in
				// only one of the two methods shifts every later read.
				override fun createFromParcel(source: Parcel): ProgramPostFormQuestionFormQuestion =
					ProgramPostFormQuestionFormQuestion(
						if (source.readInt() == 0) null else source.readInt(),
						source.readString(),
						source.readString(),
						if (source.readInt() == 0) null else source.readInt(),
						if (source.readInt() == 0) null else source.readInt() != 0,
						source.readString(),
						if (source.readInt() == 0) null else {
							// This branch runs only when the list flag is nonzero, and the next
							// int is the element count. A count of 0 skips the loop and gives an
							// empty list rather than null.
							val size = source.readInt()
							val list = ArrayList<ProgramPostFormQuestionFormQuestionChoice>(size)
							var index = 0
							// each call reads one choice into the list and returns the next index
							while (index != size) {
								index = ParcelListReader.readItem(
									ProgramPostFormQuestionFormQuestionChoice.CREATOR,
									source,
									list,
									index,
									1
								)
							}
							list
						},
						if (source.readInt() == 0) null else ProgramPostFormQuestionFormQuestionType.CREATOR.createFromParcel(
							source
						),
						if (source.readInt() == 0) null else ProgramPostFormQuestionFormQuestionCategory.CREATOR.createFromParcel(
							source
						),
						if (source.readInt() == 0) null else Document.CREATOR.createFromParcel(
							source
						)
					)

				override fun newArray(size: Int): Array<ProgramPostFormQuestionFormQuestion?> = arrayOfNulls(
					size
				)
			}
	}

	override fun describeContents(): Int = 0

	/**
	 * A field is null exactly when its flag is 0, and present fields pass the flag 1 to the writer
	 * helpers. To match createFromParcel, each helper must put that flag before the value.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (id == null) {
			dest.writeInt(0)
		} else {
			ParcelIntegerWriter.write(dest, 1, id)
		}
		// Strings have no flag of their own, because Parcel.writeString accepts null and
		// readString returns it.
		dest.writeString(question)
		dest.writeString(placeholder)
		if (sequence == null) {
			dest.writeInt(0)
		} else {
			ParcelIntegerWriter.write(dest, 1, sequence)
		}
		if (isRequired == null) {
			dest.writeInt(0)
		} else {
			ParcelBooleanWriter.write(dest, 1, isRequired)
		}
		dest.writeString(value)
		if (formQuestionChoices == null) {
			dest.writeInt(0)
		} else {
			// writes the presence flag and the size, then the items follow one by one
			val iterator = ParcelListWriter.writeHeader(dest, 1, formQuestionChoices)
			// Items are written inline with no flag per item, so the reader's loop relies only on
			// the count in the header to find where the list ends. That count must equal the
			// number of items written here.
			while (iterator.hasNext()) {
				(iterator.next() as ProgramPostFormQuestionFormQuestionChoice).writeToParcel(dest, flags)
			}
		}
		if (formQuestionType == null) {
			dest.writeInt(0)
		} else {
			// Nested objects get the flag 1 written directly, and then the object appends its own
			// fields, which its CREATOR reads back in turn.
			dest.writeInt(1)
			formQuestionType.writeToParcel(dest, flags)
		}
		if (formQuestionCategory == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			formQuestionCategory.writeToParcel(dest, flags)
		}
		if (document == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// document is a var, so Kotlin cannot smart-cast it after the null check, and the !!
			// is what allows the call.
			document!!.writeToParcel(dest, flags)
		}
	}
}
