/*
 * Maps one small group's detail reply: the group, its view type, two message strings and a library
 * URL, plus the pin flags.
 */
package app.response

import app.model.SmallGroup
import com.google.gson.annotations.SerializedName

/**
 * smallGroup alone has no default, so code building this class directly must supply it.
 */
data class SmallGroupDetailResponse2(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,
    @SerializedName("smallgroup")
    var smallGroup: SmallGroup,
    @SerializedName("viewtype")
    var viewType: String? = null,
    @SerializedName("anomaly_message")
    var anomalyMessage: String? = null,
    @SerializedName("request_journey_message")
    var requestJourneyMessage: String? = null,
    @SerializedName("libraryurl")
    var libraryUrl: String? = null
)
