/*
 * A page of prayer and praise items. lastPage is declared in the body, so equals, hashCode,
 * toString and copy on this data class ignore it.
 */
package app.response

import id_.norrilor.android.data.model.PrayerPraise
import com.google.gson.annotations.SerializedName

data class PrayersDataResponse (
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("data") val data : ArrayList<PrayerPraise>? = null
) {
    /** The paginator's page count (not a constructor field). */
    @SerializedName("last_page") var lastPage: Int? = null
}
