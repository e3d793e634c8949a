package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

/** One dashboard of the small groups a leader oversees; the dashboard screen lists the titles. */
data class SmallGroupDashboard(
    @SerializedName("title") val title: String? = null
)
