package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramHybridType

/**
 * Every field defaults to null, so building this without "programhybridtypes" gives a null list,
 * not an empty one.
 */
data class ProgramHybridResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "programhybridtypes")
    val programHybridTypes: ArrayList<ProgramHybridType>? = null
) {
    override fun toString(): String {
        return "ProgramHybridResponse(isCreatePin=$createPin, isRequirePin=$requirePin, programHybridTypes=$programHybridTypes)"
    }
}
