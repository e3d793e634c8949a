package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryMaster

/**
 * This class represents the response holding a ministry master's details.
 */
data class MinistryMasterDetailResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("ministrymaster")
    val ministryMaster: MinistryMaster? = null

)
