package app.checkin.ui

import android.os.Parcelable

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
data class MultiSelectionItem<T : Parcelable>(
    val id: Int?,
    val data: T,
    var isSelected: Boolean = false
)
