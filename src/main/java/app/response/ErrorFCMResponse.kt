/*
 * Error reply parsed by Gson: the PIN flags plus a createdData block, each null if its JSON key is
 * missing.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ErrorFCMResponse(
        @SerializedName("iscreatepin")
        val isCreatePin: Boolean?,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean?,

        @SerializedName("createdData")
        val createdData : CreatedDataError?
)
