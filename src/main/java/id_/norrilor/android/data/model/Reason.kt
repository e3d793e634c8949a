/*
 * Holds a reason entry filled by Gson from JSON; any field whose key is absent from the JSON stays
 * null.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class Reason {

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("type")
    private val type: String? = null

    @SerializedName("action")
    private val action: String? = null

    @SerializedName("reason")
    val reason: String? = null

}
