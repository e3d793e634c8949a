package id_.norrilor.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w6.b_2
import java.util.Date

/**
 * Parcel code is generated from the three constructor properties.
 */
@Parcelize
data class MinistryHistory (
    @b_2("joinstart_at") var startDate: Date? = null,
    @b_2("joinend_at")   var endDate: Date? = null,
    @b_2("ministry")     var ministry: NewMinistry? = null
) : Parcelable
