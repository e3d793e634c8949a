/*
 * Describes one participant entry for seat booking: a program (Course) and its code, child and
 * selection flags, and a list of SeatParticipantDetail rows. It is serialized both by Gson,
 * through the SerializedName keys, and through Android Parcels. writeToParcel writes the fields in
 * declaration order, handing program to Course and each seat row to SeatParticipantDetail, and
 * Creator reads them back in that same order. A change to one side must be matched on the other.
 * The companion invoke maps alternate argument names onto the six stored fields.
 */
package id_.norrilor.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeatParticipant (
    @SerializedName("is_child")
    var isChild: Boolean? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("program")
    var program: Course? = null,
    @SerializedName("program_code")
    var programCode: String? = null,
    @SerializedName("ministry_master_id")
    var ministryMasterId: Int? = null,
    @SerializedName("seats")
    var seats: ArrayList<SeatParticipantDetail>? = null
) : Parcelable {
    /**
     * In invoke, the first name of each pair wins when both are passed. isChild false with
     * isVolunteer true keeps false, and ministryTypeId 3 with programId 7 stores 3. isVolunteer,
     * isFamily and programId only matter when their partner is null.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatParticipant> = Creator()

        /**
         * The constructor under the names the seat screens give its slots: the first slot is
         * isChild (isVolunteer), the second isSelected (isEligible, isFamily), the fifth
         * ministryMasterId (ministryTypeId, programId).
         */
        operator fun invoke(
            isChild: Boolean? = null,
            isEligible: Boolean? = null,
            isVolunteer: Boolean? = null,
            isFamily: Boolean? = null,
            program: Course? = null,
            programCode: String? = null,
            ministryTypeId: Int? = null,
            programId: Int? = null,
            seats: ArrayList<SeatParticipantDetail>? = null
        ): SeatParticipant = SeatParticipant(
            isChild ?: isVolunteer, isEligible ?: isFamily, program, programCode, ministryTypeId ?: programId, seats
        )
    }

    class Creator : Parcelable.Creator<SeatParticipant> {
        override fun createFromParcel(parcel: Parcel): SeatParticipant {
            val isChild = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Course supplies its own CREATOR. It must consume exactly the bytes
            // program.writeToParcel wrote, or every later field is read from the wrong position.
            val program = if (parcel.readInt() == 0) null else Course.CREATOR.createFromParcel(parcel) as Course
            val programCode = parcel.readString()
            val ministryMasterId = if (parcel.readInt() == 0) null else parcel.readInt()
            var seats: ArrayList<SeatParticipantDetail>? = null
            // A list written empty comes back as an empty list, not null: the flag is 1 and the
            // size is 0, so the loop adds nothing.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<SeatParticipantDetail>(size)
                for (i in 0 until size) {
                    list.add(SeatParticipantDetail.CREATOR.createFromParcel(parcel))
                }
                seats = list
            }
            return SeatParticipant(isChild, isSelected, program, programCode, ministryMasterId, seats)
        }

        override fun newArray(size: Int): Array<SeatParticipant?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each property is copied to a local because a var property cannot be smart-cast from
            // nullable, and the if branches below need the non-null type.
            val isChild = this@SeatParticipant.isChild
            if (isChild == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (isChild) 1 else 0)
            }
            val isSelected = this@SeatParticipant.isSelected
            if (isSelected == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(if (isSelected) 1 else 0)
            }
            val program = this@SeatParticipant.program
            if (program == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                program.writeToParcel(dest, flags)
            }
            writeString(programCode)
            val ministryMasterId = this@SeatParticipant.ministryMasterId
            if (ministryMasterId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                writeInt(ministryMasterId)
            }
            val seats = this@SeatParticipant.seats
            if (seats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size goes before the elements so createFromParcel knows how many detail
                // records to read.
                dest.writeInt(seats.size)
                val iterator = seats.iterator()
                while (iterator.hasNext()) {
                    var seatClass: SeatParticipantDetail = iterator.next()
                    seatClass.writeToParcel(dest, flags)
                }
            }
        }
    }

}
