/*
 * Gson-parsed reply holding occupation fields and occupation types plus the PIN flags; @Parcelize
 * generates the Parcelable code so it can be passed in a Bundle.
 */
package app.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.OccupationField
import id_.norrilor.android.data.model.OccupationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewOccupationsResponse(

        @field:SerializedName("iscreatepin")
        val isCreatePin: Boolean?,

        @field:SerializedName("isrequirepin")
        val isRequirePin: Boolean?,

        @field:SerializedName("occupations")
        val occupations: ArrayList<OccupationField>?,

        @field:SerializedName("occupationtypes")
        val occupationTypes: ArrayList<OccupationType>?,

): Parcelable {
        /**
         * Builds an all-null instance, usable before any data arrives.
         */
        constructor() : this(null, null, null, null)

}
