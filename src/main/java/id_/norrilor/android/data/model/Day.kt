/*
 * Represents a weekday with a numeric id, name and mutable selection state, Parcelable so it can
 * be passed between components. The parcel holds the id, the name, and then the selection as 1 or
 * 0, and the parcel constructor reads them back in that same order. The companion holds seven
 * private instances with ids 0 for Sunday through 6 for Saturday, all created unselected.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A day of the week that can be marked as selected
 */

data class Day (
    private val id: Int,
    private val name: String,
    private var isSelected: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * isSelected is a var, so the parcel gets the selection state at the moment of writing, not
     * the state the day was created with.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Predefined days of the week, numbered from Sunday = 0
        private val sunday: Day = Day(
            name = "Sunday",
            isSelected = false,
            id = 0
        )

        private val monday: Day = Day(
            name = "Monday",
            isSelected = false,
            id = 1
        )

        private val tuesday: Day = Day(
            name = "Tuesday",
            isSelected = false,
            id = 2
        )

        private val wednesday: Day = Day(
            name = "Wednesday",
            isSelected = false,
            id = 3
        )

        private val thursday: Day = Day(
            name = "Thursday",
            isSelected = false,
            id = 4
        )

        private val friday: Day = Day(
            name = "Friday",
            isSelected = false,
            id = 5
        )

        private val saturday: Day = Day(
            name = "Saturday",
            isSelected = false,
            id = 6
        )

        @JvmField val CREATOR = object : Parcelable.Creator<Day> {
            override fun createFromParcel(parcel: Parcel): Day {
                return Day(parcel)
            }

            override fun newArray(size: Int): Array<Day?> {
                return arrayOfNulls(size)
            }
        }
    }

}
