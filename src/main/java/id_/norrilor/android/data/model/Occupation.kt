package id_.norrilor.android.data.model

import w6.b_2

/**
 * No accessors are declared here. id starts at 0 rather than null.
 */
class Occupation {
    @b_2("occupation_id")
    private var id: Int = 0
    @b_2("occupation_name")
    private var name: String? = null
}
