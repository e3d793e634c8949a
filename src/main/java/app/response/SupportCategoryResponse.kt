/*
 * Gson-mapped body returning SupportCategory entries plus two flattened text fields, a small-group
 * member role string and contact-center operational hours, beside the two pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SupportCategory

/**
 * Unlike the other responses here, these properties are var, so callers can reassign them after
 * parsing, and all of them default to null.
 */
data class SupportCategoryResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,

    @SerializedName("upperleader_smallgroupmemberrole")
    var upperLeaderSmallGroupMemberRole: String? = null,

    @SerializedName("contact_center_operational_hours_flattened")
    var contactCenterOperationalHoursFlattened: String? = null,

    @SerializedName("churchinquirycategories")
    var churchInquiryCategories: ArrayList<SupportCategory>? = null,
)
