/*
 * Profile reply that reads the singular smallgroupmember key into a List, so Gson expects a JSON
 * array there. Its fields are var and may change after parsing.
 */
package app.response

import app.model.SmallGroupMember
import com.google.gson.annotations.SerializedName

data class SmallGroupMemberProfileResponse(@SerializedName("iscreatepin")
                                           var isCreatePin: Boolean?,
                                           @SerializedName("isrequirepin")
                                           var isRequirePin: Boolean?,
                                           @SerializedName("smallgroupmember")
                                           var members: List<SmallGroupMember>)
