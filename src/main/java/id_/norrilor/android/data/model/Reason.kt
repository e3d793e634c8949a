package id_.norrilor.android.data.model

import w6.b_2

/**
 * This class is not Parcelable and has no equals, so comparisons use identity.
 */
class Reason {

    @b_2("id")
    val id: Int? = null

    @b_2("type")
    private val type: String? = null

    @b_2("action")
    private val action: String? = null

    @b_2("reason")
    val reason: String? = null

}
