/*
 * Wraps the support inquiry list under the data key. The list may be null as well as empty.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Support

data class SupportResponseData(
    @SerializedName(value = "data")
    val data: ArrayList<Support>? = null
) {
    override fun toString(): String {
        return "SupportResponseData(data=$data)"
    }
}
