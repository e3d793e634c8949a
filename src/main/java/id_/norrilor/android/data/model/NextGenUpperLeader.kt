/*
 * Pairs a role with a leaders string. name is a second handle on leaders, so reading or setting
 * either one touches the same value, and equals, hashCode and toString use leaders only.
 */
package id_.norrilor.android.data.model

class NextGenUpperLeader(
    val role: String? = null,
    var leaders: String? = null
) {
    /** The leaders' names, under the name the next-gen list writes them. */
    var name: String?
        get() = leaders
        set(value) { leaders = value }

    /**
     * Two leaders are equal when role and leaders match, so name needs no check of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGenUpperLeader) return false

        if (role != other.role) return false
        if (leaders != other.leaders) return false

        return true
    }

    override fun hashCode(): Int {
        var result = role?.hashCode() ?: 0
        result = 31 * result + (leaders?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NextGenUpperLeader(" +
                "role=$role, " +
                "leaders=$leaders" +
                ")"
    }
}
