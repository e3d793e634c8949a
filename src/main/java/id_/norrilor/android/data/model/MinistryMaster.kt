package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w6.b_2

/**
 * Only ministries is readable outside the class, yet all four properties are parceled.
 */
@Parcelize
data class MinistryMaster(
    @field:b_2("id")
    private val id: Int? = null,

    @field:b_2("name")
    private val name: String? = null,

    @field:b_2("description")
    private val description: String? = null,

    @field:b_2("ministries")
    val ministries: ArrayList<Ministry>? = null
) : Parcelable
