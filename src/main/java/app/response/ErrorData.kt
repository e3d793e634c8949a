/*
 * Gson fills this error payload from JSON: the two PIN flags, an id and a message, each null when
 * its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ErrorData(
        @field:SerializedName("iscreatepin")
        val isCreatePin: Boolean?,

        @field:SerializedName("isrequirepin")
        val isRequirePin: Boolean?,

        @field:SerializedName("id")
        val id: Int?,

        @field:SerializedName("message")
        val message: String?

    )
