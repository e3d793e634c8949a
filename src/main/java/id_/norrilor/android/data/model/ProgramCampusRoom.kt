/*
 * Holds a room parsed by Gson, with its capacity numbers and the campus it sits in, and passes it
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must agree field by field: a flagged id, three Strings, four flagged Ints, then a flagged
 * campus. The campus is written by ProgramCampus.writeToParcel inline, so any change to that
 * class's layout changes this stream too.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramCampusRoom(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("staffnote")
    val staffNote: String? = null,

    @SerializedName("floor")
    val floor: Int? = null,

    @SerializedName("maxseating")
    val maxSeating: Int? = null,

    @SerializedName("maxstanding")
    val maxStanding: Int? = null,

    @SerializedName("maxbaby")
    val maxBaby: Int? = null,

    @SerializedName("campus")
    val programCampus: ProgramCampus? = null

) : Parcelable {
    /** The campus the room belongs to, under the name the event detail reads. */
    val campus: ProgramCampus? get() = programCampus
    /**
     * The four nullable Ints are read in declaration order (floor, maxSeating, maxStanding,
     * maxBaby); swapping two writes would not fail but would hand values to the wrong field, since
     * all are plain ints.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) ProgramCampus.CREATOR.createFromParcel(parcel)
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(staffNote)
        // For example, floor 3 with maxSeating null emits 1, 3, 0, so the reader gets floor 3 and
        // then a 0 flag that leaves maxSeating null without consuming another int.
        if (floor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(floor)
        }
        if (maxSeating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSeating)
        }
        if (maxStanding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxStanding)
        }
        if (maxBaby == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxBaby)
        }
        // The 1 flag tells the reader to hand the following bytes to ProgramCampus.CREATOR; a 0
        // skips it and leaves the campus null.
        if (programCampus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            programCampus.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramCampusRoom> {
        override fun createFromParcel(parcel: Parcel): ProgramCampusRoom {
            return ProgramCampusRoom(parcel)
        }

        override fun newArray(size: Int): Array<ProgramCampusRoom?> {
            return arrayOfNulls(size)
        }
    }
}
