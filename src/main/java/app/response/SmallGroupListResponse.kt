/*
 * Reply wrapping a page of small groups. smallGroups has no backing field and reads data on each
 * call, so replacing data changes what it returns.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SmallGroupListResponse(@SerializedName("iscreatepin")
                                  var isCreatePin: Boolean?,
                                  @SerializedName("isrequirepin")
                                  var isRequirePin: Boolean?,
                                  @SerializedName("smallgroups")
                                  var data: SmallGroupListData) {
    /** The page of groups, as the paged list reads it. */
    val smallGroups: SmallGroupListData get() = data
}
