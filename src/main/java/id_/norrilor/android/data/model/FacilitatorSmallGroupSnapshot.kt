/*
 * FacilitatorSmallGroupSnapshot is like FacilitatorGroupSnapshot, but it adds leaderName. Its
 * equality compares all six private properties.
 */
package id_.norrilor.android.data.model

data class FacilitatorSmallGroupSnapshot(
    private var smallGroupId: Int,
    private var smallGroupMemberId: Int,
    private var smallGroupName: String,
    private var leaderName: String,
    private var color1: String,
    private var color2: String
)
