/*
 * Gson-parsed reply holding education and education-level lists plus PIN flags; Parcelable so it
 * can be put in a Bundle or Intent.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Education
import id_.norrilor.android.data.model.EducationLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewEducationResponse(

	@field:SerializedName("iscreatepin")
	val isCreatePin: Boolean?,

	@field:SerializedName("isrequirepin")
	val isRequirePin: Boolean?,

	@field:SerializedName("educations")
	val educations: ArrayList<Education>?,

	@field:SerializedName("educationlevels")
	val educationLevels: ArrayList<EducationLevel>?,

	) : Parcelable {
	/**
	 * The no-argument constructor yields an instance with every field null.
	 */
	constructor() : this(null, null, null, null)
}
