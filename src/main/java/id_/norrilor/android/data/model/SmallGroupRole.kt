/*
 * Lists the small-group roles; each constant's SerializedName makes Gson read and write it as its
 * display string, and toString returns that same string.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Constants keep declaration order, so ordinal and compareTo follow it, and moving one changes
 * both.
 */
enum class SmallGroupRole(private val key: String) {

    @SerializedName("Partner")
    Partner("Partner"),

    @SerializedName("Small Group Probation")
    Probation("Small Group Probation"),

    @SerializedName("Small Group Member")
    Member("Small Group Member"),

    @SerializedName("Small Group Core Team")
    Core("Small Group Core Team"),

    @SerializedName("Small Group Leader")
    Leader("Small Group Leader"),

    @SerializedName("Facilitator")
    Facilitator("Facilitator"),

    @SerializedName("Head Facilitator")
    HeadFacilitator("Head Facilitator"),

    @SerializedName("Pastor")
    Pastor("Pastor");

    override fun toString() = key
}
