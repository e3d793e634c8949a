/*
 * Receives an occupation's id and name from JSON through Gson, in private fields.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

class Occupation {
    @SerializedName("occupation_id")
    private var id: Int = 0
    @SerializedName("occupation_name")
    private var name: String? = null
}
