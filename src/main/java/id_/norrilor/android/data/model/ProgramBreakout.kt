/*
 * Models a program breakout as Gson reads it from JSON keys, and passes it between Android
 * components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. An int presence flag precedes each nullable number, boolean, nested
 * object and list. Strings carry no flag. The body vars campusName, roomName and quota are not
 * parcelled, compared, hashed or printed, so they come back null after a trip through a Parcel.
 * The alias getters only re-expose constructor values, and CREATOR rebuilds instances from a
 * parcel.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor property is nullable and defaults to null, so a JSON key the response lacks
 * stays null. Callers must handle null on every field, including the booleans.
 */
class ProgramBreakout(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("maxseating") val maxSeating: Int? = null,
    @SerializedName("maxstanding") val maxStanding: Int? = null,
    @SerializedName("maxbaby") val maxBaby: Int? = null,
    @SerializedName("seatx") val seatx: Int? = null,
    @SerializedName("minseaty") val minSeaty: Int? = null,
    @SerializedName("maxseaty") val maxSeaty: Int? = null,
    @SerializedName("isreqcheckin") val isReqCheckIn: Boolean? = null,
    @SerializedName("isreqcheckout") val isReqCheckOut: Boolean? = null,
    @SerializedName("ischeckforall") val isCheckForAll: Boolean? = null,
    @SerializedName("isdistancing") val isDistancing: Boolean? = null,
    @SerializedName("isreverse") val isReverse: Boolean? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("locationaddress") val locationAddress: String? = null,
    @SerializedName("campusroom") val campusRoom: ProgramCampusRoom? = null,
    @SerializedName("onlinelocation") val onlineLocation: String? = null,
    @SerializedName("onlineurl") val onlineUrl: String? = null,
    @SerializedName("onlinetooltipmessage") val onlineTooltipMessage: String? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("programbreakoutdates_count") val programBreakoutDatesCount: Int? = null,
    @SerializedName("programbreakoutdates") val programBreakoutDates: ArrayList<ProgramBreakoutDate>? = null
) : Parcelable {

    /** The campus and room names of a breakout that has no campus room (not parcelled). */
    @SerializedName("campusname") var campusName: String? = null
    @SerializedName("roomname") var roomName: String? = null

    /** The breakout's seat quota (not parcelled). */
    @SerializedName("quota") var quota: Int? = null

    /** The breakout's room, place, address and dates under the names the event detail reads. */
    val room: ProgramCampusRoom? get() = campusRoom
    // Both room and programCampusRoom return the same campusRoom reference, so they never differ.
    val programCampusRoom: ProgramCampusRoom? get() = campusRoom
    val place: String? get() = location
    val placeDetail: String? get() = locationAddress
    // Both date and dates return the same ArrayList instance, typed as List; a null list stays
    // null rather than becoming empty.
    val date: List<ProgramBreakoutDate>? get() = programBreakoutDates
    val dates: List<ProgramBreakoutDate>? get() = programBreakoutDates
    /** Whether the breakout asks its attendees to check out (the ticket shows a check-out step). */
    val isCheckOutEnabled: Boolean? get() = isReqCheckOut

    // Reads in the order of writeToParcel; nullable non-string values are preceded by a presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProgramCampusRoom.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Course.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<ProgramBreakoutDate>().apply {
            // The count read here is the size written just before the elements. A list of two
            // dates is written as flag 1, size 2, then the two ProgramBreakoutDate bodies, and is
            // read back by two createFromParcel calls.
            repeat(parcel.readInt()) {
                add(
                    ProgramBreakoutDate.CREATOR.createFromParcel(parcel)
                )
            }
        },
    )

    // Returns 0 because none of the parcelled fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The dest.run block makes the writeInt and writeString calls act on dest. Each write here
    // must stay in step with the matching read in the parcel constructor, or every later field is
    // read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A null id writes only flag 0, and a value writes flag 1 and then the value; id = 5
        // becomes 1, 5. The reader checks the flag before reading a second int.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // Strings need no flag, since writeString records null and readString returns it.
        writeString(name)
        if (maxSeating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxSeating)
        }
        if (maxStanding == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxStanding)
        }
        if (maxBaby == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxBaby)
        }
        if (seatx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(seatx)
        }
        if (minSeaty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minSeaty)
        }
        if (maxSeaty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxSeaty)
        }
        // A boolean is written as a presence flag and then 1 or 0, and the reader turns any
        // nonzero value into true. So false is written as 1, 0 and reads back false, while null
        // writes a single 0.
        if (isReqCheckIn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isReqCheckIn) 1 else 0)
        }
        if (isReqCheckOut == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isReqCheckOut) 1 else 0)
        }
        if (isCheckForAll == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isCheckForAll) 1 else 0)
        }
        if (isDistancing == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDistancing) 1 else 0)
        }
        if (isReverse == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isReverse) 1 else 0)
        }
        writeString(location)
        writeString(locationAddress)
        // The room body is written inline through its own writeToParcel, with no class name
        // stored. The reader must therefore call ProgramCampusRoom.CREATOR directly, as the
        // constructor does.
        if (campusRoom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            campusRoom.writeToParcel(this, flags)
        }
        writeString(onlineLocation)
        writeString(onlineUrl)
        writeString(onlineTooltipMessage)
        if (program == null) {
            writeInt(0)
        } else {
            writeInt(1)
            program.writeToParcel(this, flags)
        }
        // The server's date count is parcelled apart from the list, so it keeps whatever value
        // arrived and need not equal programBreakoutDates.size.
        if (programBreakoutDatesCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(programBreakoutDatesCount)
        }
        // An empty list writes 1, 0 and reads back as an empty ArrayList, while a null list writes
        // only 0 and reads back null.
        if (programBreakoutDates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(programBreakoutDates.size)
            programBreakoutDates.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    // Compares the 22 constructor properties by value, ignoring campusName, roomName and quota.
    // Nested rooms, courses and dates are compared through their own equals, and the date list is
    // compared element by element in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramBreakout) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (maxSeating != other.maxSeating) return false
        if (maxStanding != other.maxStanding) return false
        if (maxBaby != other.maxBaby) return false
        if (seatx != other.seatx) return false
        if (minSeaty != other.minSeaty) return false
        if (maxSeaty != other.maxSeaty) return false
        if (isReqCheckIn != other.isReqCheckIn) return false
        if (isReqCheckOut != other.isReqCheckOut) return false
        if (isCheckForAll != other.isCheckForAll) return false
        if (isDistancing != other.isDistancing) return false
        if (isReverse != other.isReverse) return false
        if (location != other.location) return false
        if (locationAddress != other.locationAddress) return false
        if (campusRoom != other.campusRoom) return false
        if (onlineLocation != other.onlineLocation) return false
        if (onlineUrl != other.onlineUrl) return false
        if (onlineTooltipMessage != other.onlineTooltipMessage) return false
        if (program != other.program) return false
        if (programBreakoutDatesCount != other.programBreakoutDatesCount) return false
        if (programBreakoutDates != other.programBreakoutDates) return false

        return true
    }

    // Hashes the same 22 properties that equals compares, so equal breakouts get equal hashes. The
    // Kotlin hashCode on a nullable value gives 0 for null, so unset fields never throw. Each step
    // multiplies the running result by 31 before adding the next field.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + maxSeating.hashCode()
        result = 31 * result + maxStanding.hashCode()
        result = 31 * result + maxBaby.hashCode()
        result = 31 * result + seatx.hashCode()
        result = 31 * result + minSeaty.hashCode()
        result = 31 * result + maxSeaty.hashCode()
        result = 31 * result + isReqCheckIn.hashCode()
        result = 31 * result + isReqCheckOut.hashCode()
        result = 31 * result + isCheckForAll.hashCode()
        result = 31 * result + isDistancing.hashCode()
        result = 31 * result + isReverse.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + locationAddress.hashCode()
        result = 31 * result + campusRoom.hashCode()
        result = 31 * result + onlineLocation.hashCode()
        result = 31 * result + onlineUrl.hashCode()
        result = 31 * result + onlineTooltipMessage.hashCode()
        result = 31 * result + program.hashCode()
        result = 31 * result + programBreakoutDatesCount.hashCode()
        result = 31 * result + programBreakoutDates.hashCode()
        return result
    }

    // Prints only constructor properties. Nested objects and the date list appear through their
    // own toString.
    override fun toString(): String {
        return "ProgramBreakout(id=$id, name=$name, maxSeating=$maxSeating, maxStanding=$maxStanding, " +
            "maxBaby=$maxBaby, seatx=$seatx, minSeaty=$minSeaty, maxSeaty=$maxSeaty, " +
            "isReqCheckIn=$isReqCheckIn, isReqCheckOut=$isReqCheckOut, isCheckForAll=$isCheckForAll, " +
            "isDistancing=$isDistancing, isReverse=$isReverse, location=$location, " +
            "locationAddress=$locationAddress, campusRoom=$campusRoom, onlineLocation=$onlineLocation, " +
            "onlineUrl=$onlineUrl, onlineTooltipMessage=$onlineTooltipMessage, program=$program, " +
            "programBreakoutDatesCount=$programBreakoutDatesCount, programBreakoutDates=$programBreakoutDates)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramBreakout> {
            override fun createFromParcel(parcel: Parcel) = ProgramBreakout(parcel)

            // Returns an array of the requested size holding only nulls, which the framework fills
            // as it reads elements.
            override fun newArray(size: Int): Array<ProgramBreakout?> = arrayOfNulls(size)
        }
    }
}
