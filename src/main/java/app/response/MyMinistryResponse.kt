/*
 * Gathers a list of Ministry items and three further lists beside the PIN flags. The lists under
 * the JSON keys ministryrequests and ministryinvites share one element type, MinistryRequest, and
 * differ only in the key they are read from. Every list defaults to null rather than to an empty
 * list, so callers must check for null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryRequest

data class MyMinistryResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("ministries")
    val ministries: ArrayList<Ministry>? = null,

    @SerializedName("ministryrequests")
    val ministryRequests: ArrayList<MinistryRequest>? = null,

    @SerializedName("ministryinvites")
    val ministryInvites: ArrayList<MinistryRequest>? = null,

    @SerializedName("informations")
    val informations: ArrayList<MyMinistryInformation>? = null

)
