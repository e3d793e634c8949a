package app.response

import w6.b_2

/**
 * The two flags may be null; data is non-null and has no default.
 */
data class SmallGroupListResponse(@b_2("iscreatepin")
                                  var isCreatePin: Boolean?,
                                  @b_2("isrequirepin")
                                  var isRequirePin: Boolean?,
                                  @b_2("smallgroups")
                                  var data: SmallGroupListData)
