/*
 * Holds the JSON body of a church record parsed by Gson, where each @SerializedName maps a
 * lowercase JSON key to a Kotlin property, and the two pin flags sit beside the church's details.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null and
 * callers must null-check it.
 */
data class ChurchCodeResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("appname")
    val appname: String? = null,

    @SerializedName("appisactive")
    val appisactive: String? = null,

    @SerializedName("qrcode")
    val qrcode: String? = null,

    @SerializedName("contactperson")
    val contactPerson: String? = null,

    @SerializedName("officeemail")
    val officeEmail: String? = null,

    @SerializedName("supportemail")
    val supportemail: String? = null,

    )
