/*
 * Keeps a small group's dashboard summary of ids, names and two card colours. Equality, hashing
 * and text are hand-written over all six fields, and the companion invoke accepts alternate
 * parameter names.
 */
package id_.norrilor.android.data.model

class SmallGroupSnapshot(
    val smallGroupId: Int,
    val smallGroupMemberId: Int,
    val smallGroupName: String,
    private val leaderName: String,
    val color1: String,
    val color2: String
) {
    /**
     * invoke forwards its arguments in order, so uniqueId becomes smallGroupId and id becomes
     * smallGroupMemberId.
     */
    companion object {
        /** The dashboard's names: the group's id, the member's id, the group, its leader and the card's two colours. */
        operator fun invoke(
            uniqueId: Int,
            id: Int,
            groupName: String,
            leaderName: String,
            cardColor1: String,
            cardColor2: String
        ): SmallGroupSnapshot = SmallGroupSnapshot(uniqueId, id, groupName, leaderName, cardColor1, cardColor2)
    }

    /**
     * The private leaderName still takes part, so snapshots differing only in leader are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallGroupSnapshot) return false
        if (smallGroupId != other.smallGroupId) return false
        if (smallGroupMemberId != other.smallGroupMemberId) return false
        if (smallGroupName != other.smallGroupName) return false
        if (leaderName != other.leaderName) return false
        if (color1 != other.color1) return false
        if (color2 != other.color2) return false

        return true
    }

    /**
     * Folds fields in with multiplier 31; e.g. smallGroupId 2 and smallGroupMemberId 5 give 31 * 2
     * + 5 = 67 before the strings join.
     */
    override fun hashCode(): Int {
        var result = smallGroupId
        result = 31 * result + smallGroupMemberId
        result = 31 * result + smallGroupName.hashCode()
        result = 31 * result + leaderName.hashCode()
        result = 31 * result + color1.hashCode()
        result = 31 * result + color2.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmallGroupSnapshot(smallGroupId=$smallGroupId, smallGroupMemberId=$smallGroupMemberId, smallGroupName=$smallGroupName, leaderName=$leaderName, color1=$color1, color2=$color2)"
    }
}
