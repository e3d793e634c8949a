/*
 * Holds the seat screen's state for SeatingFragment: the repository for the seat load, the
 * arguments and breakout limits the fragment copies in, and three LiveData streams. The streams
 * carry the load result, the ordered seat list and the per-label seat states. Each stream is a
 * MutableLiveData written by the fragment and exposed as a read-only LiveData view of the same
 * object.
 */
package seating.ui

import app.ticket.RegistrationType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.ui.PageRepository
import app.menu.Resource2
import app.program.Participant
import app.response.BookingSeatResponse
import app.program.inject.TicketPaymentSummaryFragment
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.BarrierSeat
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.BookedSeat
import id_.norrilor.android.data.model.CoupleSeat
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.User2Couple

class SeatingViewModel(eventRepository: PageRepository) : ViewModel() {
    val repository = eventRepository
    /**
     * The fragment sets this to Loading and then to the converted repository result; it stays null
     * until the first load starts.
     */
    val seatsResult = MutableLiveData<Resource2<BookingSeatResponse>?>()
    val seatsResultLiveData = seatsResult as LiveData<Resource2<BookingSeatResponse>?>
    var selectable: Boolean? = null
    var selectedSeatsAnswers: ArrayList<SeatingModels.CoupleSeatEntry>? = null
    var hybridType: ProgramHybridType? = null
    var programType: RegistrationType.ChildRegistrationType? = null
    var course: Course? = null
    var preform: String? = null
    var couple2Id: Int? = null
    var couple2User: User2Couple? = null
    var couple2Relation: String? = null
    var family: String? = null
    var extraParticipants: ArrayList<Participant?>? = null
    /**
     * These four are copied from the first program breakout in loadArguments and stay null when
     * the course has no breakouts.
     */
    var breakoutLimit: Int? = null
    var breakoutQuota: Int? = null
    var breakoutSlots: Int? = null
    var breakoutOpen: Boolean? = null
    var fromTicketSummary: Boolean? = null
    var fromExternal: Boolean? = null
    /**
     * updateSeatStates uses this as the limit for both selected seats and seat states, treating
     * null as 0.
     */
    var maxSelectable: Int? = null
    /** The seats the user may pick (maxSelectable), shown as "used of total". */
    val totalSeats: Int? get() = maxSelectable
    /** Couple seats are left (selectable), so a click picks the seat's whole pair. */
    val coupleMode: Boolean? get() = selectable
    /** The couple pairs of the map (selectedSeatsAnswers, built from the booking's couple seats). */
    val couples: ArrayList<SeatingModels.CoupleSeatEntry>? get() = selectedSeatsAnswers
    var barrierSeats: ArrayList<BarrierSeat>? = null
    var blockedSeats: ArrayList<BlockedSeat>? = null
    var bookedSeats: ArrayList<BookedSeat?>? = null
    var coupleSeats: ArrayList<CoupleSeat>? = null
    /**
     * An ordered list that updateSeatStates replaces as a whole, swapping updated seats in by
     * index.
     */
    val selectedSeats = MutableLiveData<ArrayList<Seat>>()
    val selectedSeatsLiveData = selectedSeats as LiveData<ArrayList<Seat>?>
    val seatStates = MutableLiveData<ArrayList<Seat>>()
    val seatStatesLiveData = seatStates as LiveData<ArrayList<Seat>>

    /**
     * Gson writes seatx under the key x and seaty under y, and by default leaves out null fields.
     */
    data class SelectedSeat(@SerializedName("x") val seatx: Int? = null,
                            @SerializedName("y") val seaty: Int? = null)

    /**
     * Serialized under the keys programbreakout_id and seats, with seats holding SelectedSeat
     * entries.
     */
    data class SelectedSeatsAnswer(@SerializedName("programbreakout_id")
                                   val programbreakout_id: Int? = null,
                                   @SerializedName("seats")
                                   val seats: ArrayList<SelectedSeat>? = null)
}
