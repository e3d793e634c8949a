/*
 * Gson-mapped body carrying the two pin flags plus WhatsApp and email contact strings, and any key
 * missing from the JSON stays null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ChurchContactResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("contactwhatsapp")
    val contactWhatsapp: String? = null,

    @SerializedName("contactemail")
    val contactEmail: String? = null,


    )
