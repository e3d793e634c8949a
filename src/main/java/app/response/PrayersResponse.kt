package app.response

import com.google.gson.annotations.SerializedName

/**
 * All fields may be null; a missing "prayers" key leaves prayers null.
 */
data class PrayersResponse (

        @SerializedName("iscreatepin")
        val isCreatePin: Boolean? = null,

        @SerializedName("isrequirepin")
        val isRequirePin: Boolean? = null,

        @SerializedName("prayers")
        val prayers: PrayersDataResponse? = null
) {
    /** The list's page count as the prayer list reads it (0 when the server sends none: no more pages). */
    val total_pages: Int get() = prayers?.lastPage ?: 0
}
