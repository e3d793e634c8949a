/*
 * Gson-mapped group of discover entries, read from the JSON key "informations". All of its fields
 * default to null.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DiscoverCategory(
        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("informations")
        val informations: ArrayList<Discover>? = null
)
