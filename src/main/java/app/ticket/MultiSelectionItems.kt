package app.ticket

import android.os.Parcelable
import app.checkin.ui.MultiSelectionItem

// The ticket lists read a selection item's parts under these names.

/** The item's data. */
val <T : Parcelable> MultiSelectionItem<T>.itemData: T
    get() = data

/** The item's id (-1 marks the "select all" row). */
val <T : Parcelable> MultiSelectionItem<T>.itemId: Int?
    get() = id

/** Whether the item is selected. */
var <T : Parcelable> MultiSelectionItem<T>.selected: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }
