package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w6.b_2

/**
 * Parcelize generates the Parcel code; every field is nullable and defaults to null.
 */
@Parcelize
data class FamilyInfo(
    @b_2("id")
    private val id: Int? = null,
    @b_2("type")
    private val type: String? = null,
    @b_2("name")
    private val name: String? = null,
    @b_2("title")
    private val title: String? = null,
    @b_2("description")
    private val description: String? = null,
    @b_2("info")
    private val info: String? = null
) : Parcelable
