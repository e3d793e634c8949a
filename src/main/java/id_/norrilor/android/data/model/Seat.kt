/*
 * Carries one cell of a seat grid (a labeled seat with its x/y position and blocked/selected
 * flags) and moves it through Android Parcels. writeToParcel and Creator.createFromParcel must
 * agree on field order. The label string goes first. Then each of seatx, seaty, blocked and
 * selected gets a presence int (0 for null, 1 for present), followed by the value when present.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Seat (
    val label: String? = null,
    val seatx: Int? = null,
    val seaty: Int? = null,
    val blocked: Boolean? = null,
    val selected: Boolean? = null,
) : Parcelable {
    /** An unlabeled spacer cell (an aisle between seats); the grid builds it as Seat(0). */
    constructor(spacer: Int) : this()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for it when rebuilding a Seat from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Seat> = Creator()
    }

    class Creator : Parcelable.Creator<Seat> {
        override fun createFromParcel(parcel: Parcel): Seat {
            // Kotlin evaluates arguments left to right, so each presence int is read before its
            // value. For example, the ints 1,3,0 give seatx 3 and seaty null.
            return Seat(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Seat?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(label)
            if (seatx == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(seatx)
            }
            if (seaty == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(seaty)
            }
            if (blocked == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (blocked) 1 else 0)
            }
            if (selected == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (selected) 1 else 0)
            }
        }
    }
}
