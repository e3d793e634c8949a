/*
 * Holds one information entry: a show flag, a title and a message, read beside the PIN flags;
 * every field defaults to null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MyMinistryInformation(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("show")
    val show: Boolean? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null

)
