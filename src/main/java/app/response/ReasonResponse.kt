/*
 * Holds a reasons reply as Gson parses it; every field is nullable and stays null when its key is
 * missing.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Reason

data class ReasonResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("reasons")
    val reasons: ArrayList<Reason>? = null
)
