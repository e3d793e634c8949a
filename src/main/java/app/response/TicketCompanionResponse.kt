package app.response

import id_.norrilor.android.data.model.UserFamilyCompanion
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "userfamilyguardians" fills userFamilyCompanions, so renaming the property does not
 * change the key read.
 */
data class TicketCompanionResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("userfamilyguardians")
    val userFamilyCompanions: ArrayList<UserFamilyCompanion>? = null,
    /** The meal credits the family's tickets have left. */
    @SerializedName("availablecredits")
    val availableCredits: Int? = null
) {
    /** The companions on offer, under the name the companion screen's state reads. */
    val meals: ArrayList<UserFamilyCompanion>? get() = userFamilyCompanions
}
