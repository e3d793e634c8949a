/*
 * Holds the state of the seat-booking screen: the chosen event, course and program; the booked,
 * blocked and barrier seats; and LiveData streams for participants, seats, selected seats and the
 * booking result. Each stream is written through a MutableLiveData field and exposed beside it as
 * a read-only LiveData. loadSeats fills resultData, and markCourseSelected rewrites the
 * participant list to mark one program as selected. VolunteerSeatParticipant carries a participant
 * list through a Parcel.
 */
package app.ministry.assignment2

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.ApiResult
import app.menu.Resource2
import app.response.BookingSeatResponse
import id_.norrilor.android.data.model.BarrierSeat
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.BookedSeat
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SeatParticipant

class SeatsViewModel(
    eventRepository: PageRepository
) : ViewModel() {

    var eventId: Int? = null
    var courseId: Int? = null
    var programId: Int? = null

    /** The number of seats that may be picked: the cap onSeatsSelected reads as programId. */
    val maxSeats: Int? get() = programId

    var bookedSeats: ArrayList<BookedSeat>? = null

    var blockedSeats: ArrayList<BlockedSeat>? = null

    var barrierSeats: ArrayList<BarrierSeat>? = null

    var title: String? = null

    /**
     * Shared with loadSeats, which runs its fetch against it.
     */
    val repository = eventRepository

    val participantsData = MutableLiveData<ArrayList<SeatParticipant>>()
    val participants: LiveData<ArrayList<SeatParticipant>> = participantsData

    val seatData = MutableLiveData<ArrayList<Seat>>()
    val seatList: LiveData<ArrayList<Seat>> = seatData

    val selectedSeatData = MutableLiveData<ArrayList<Seat>>()
    val selectedSeats: LiveData<ArrayList<Seat>> = selectedSeatData

    val resultData = MutableLiveData<Resource2<BookingSeatResponse>>()
    val result: LiveData<Resource2<BookingSeatResponse>> = resultData

    /** The participants' list as the seat-list handler reads it back. */
    val resultSource: MutableLiveData<ArrayList<SeatParticipant>> get() = participantsData

    /** The seat handler's name for selecting the participant's course (see markCourseSelected). */
    fun updateParticipant(participant: SeatParticipant) = markCourseSelected(participant)

    /**
     * Copies into a new list so that observers receive a different list instance. The items
     * themselves are the same objects, so their isSelected flags change in place. With program ids
     * 5, 7 and 5 and a participant of program 5, the flags become true, false, true. A null
     * current list posts an empty one, and two missing programs count as equal.
     */
    fun markCourseSelected(participant: SeatParticipant) {
        val updatedList = arrayListOf<SeatParticipant>()
        participants.value?.forEach { item ->
            updatedList.add(item)
        }
        updatedList.forEach { item ->
            item.isSelected = item.program?.id ==
                    participant.program?.id
        }
        // setValue, so this must run on the main thread.
        participantsData.value = updatedList
    }

    data class VolunteerSeatParticipant(
        val data: ArrayList<SeatParticipant>?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val data = data
            // Format: a 0 for null, or a 1, then the size, then each item in order.
            // createFromParcel must read in exactly this order.
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                for (item in data) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VolunteerSeatParticipant> {
            override fun createFromParcel(parcel: Parcel): VolunteerSeatParticipant {
                val data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<SeatParticipant>(size)
                    for (index in 0 until size) {
                        // Each item is read with SeatParticipant.CREATOR, which must consume
                        // exactly what writeToParcel wrote for it.
                        list.add(SeatParticipant.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return VolunteerSeatParticipant(data)
            }

            override fun newArray(size: Int): Array<VolunteerSeatParticipant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
