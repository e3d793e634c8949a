package app.response

import app.model.SmallGroup
import app.model.SmallGroupMember
import w6.b_2

/**
 * smallGroupMultiplicator holds one member while smallGroupMultiplication holds a list; every
 * field defaults to null.
 */
data class SmallGroupMemberOverviewResponse (
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("smallgroup_lists") val smallGroups : ArrayList<SmallGroup>? = null,
    @b_2("smallgroupmembers_multiplicator") val smallGroupMultiplicator : SmallGroupMember? = null,
    @b_2("smallgroupmembers_multiplication") val smallGroupMultiplication : ArrayList<SmallGroupMember>? = null
)
