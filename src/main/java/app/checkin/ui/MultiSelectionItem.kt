package app.checkin.ui

import android.os.Parcelable

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
data class MultiSelectionItem<T : Parcelable>(
    val id: Int?,
    val data: T,
    var isSelected: Boolean = false
) {
    /** The names the list adapters read. */
    val itemData: T get() = data
    val itemId: Int? get() = id
    // isSelected's setter already has the JVM name setSelected.
    @set:JvmName("updateSelected")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
