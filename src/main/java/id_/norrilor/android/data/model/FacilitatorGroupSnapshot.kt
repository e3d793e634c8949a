/*
 * FacilitatorGroupSnapshot holds one small group's ids, name and two colour strings. It has no
 * serialization annotations.
 */
package id_.norrilor.android.data.model

data class FacilitatorGroupSnapshot(
    private var smallGroupId: Int,
    private var smallGroupMemberId: Int,
    private var smallGroupName: String,
    private var color1: String,
    private var color2: String
)
