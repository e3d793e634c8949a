/*
 * Holds a reply that Gson maps from the serialized keys: nullable pin flags and a list of country
 * codes. The list has no default, so Kotlin callers must pass it.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.CountryCode

data class CountryCodeResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "countries")
    val countries: ArrayList<CountryCode>
) {
    override fun toString(): String {
        return "CountryCodeResponse(isCreatePin=$createPin, isRequirePin=$requirePin, countryCodeList=$countries)"
    }
}
