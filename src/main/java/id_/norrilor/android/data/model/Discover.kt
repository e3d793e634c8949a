/*
 * Gson-mapped record for one discover entry. Every field is nullable and stays null when its key
 * is missing from the JSON. Only name, url and document can be read from outside the class.
 */
package id_.norrilor.android.data.model

import app.model.Document
import com.google.gson.annotations.SerializedName

data class Discover(
        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("description")
        private val description: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("status")
        private val status: String? = null,

        @SerializedName("informationtype")
        private val informationType: InformationType? = null,

        @SerializedName("document")
        val document: Document? = null
)
