/*
 * Holds a merchandise screen's arguments, its loaded merchandise, the user's picks and the submit
 * state, each LiveData paired with a read-only view. reloadMerchandise clears the submit state and
 * publishes the fetched merchandise for the course. getMerchandiseJsonList folds the picks into
 * one JSON object per distinct id, with a count. MerchandiseSelected writes each nullable field to
 * a parcel behind a presence flag.
 */
package app.program

import android.os.Parcel
import android.os.Parcelable
import app.events.ui.MergeEntriesTask
import app.events.ui.PageRepository
import app.events.ui.LoadEventWorker
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource
import app.response.ProgramMerchandiseResponse
import app.ticket.AdditionalAdapter.TicketPaymentAdditional
import app.ticket.RegistrationType.ChildRegistrationType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramMerchandise
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.launch

class MerchandiseViewModel(
    val eventRepository: PageRepository
) : ViewModel() {
    /**
     * These start as null; the fragment sets them from its arguments before calling
     * reloadMerchandise.
     */
    var course: Course? = null
    var userId: Int? = null
    var user2Couple: User2Couple? = null
    var user2Relation: String? = null
    var family: String? = null
    var extraParticipants: ArrayList<Participant>? = null
    var preform: String? = null
    var isSpouseBooking: Boolean? = null
    var selectedSeats: String? = null
    var selectedMerchandiseList: ArrayList<TicketPaymentAdditional>? = null
    /**
     * The fragment's submit filters this list; if it is null, the submit builds no rows.
     */
    var merchandiseList: ArrayList<ProgramMerchandise>? = null
    var fromScanQr: Boolean? = null
    var fromExternal: Boolean? = null
    var hybridType: ProgramHybridType? = null
    var waitingList: Boolean? = null
    var programType: ChildRegistrationType? = null

    val merchandiseResult = MutableLiveData<Resource2<ProgramMerchandiseResponse>>()
    val merchandise: LiveData<Resource2<ProgramMerchandiseResponse>> = merchandiseResult

    /**
     * A null value here, as opposed to an empty list, makes the submit publish a result instead of
     * navigating.
     */
    val selectedMerchandise = MutableLiveData<ArrayList<MerchandiseSelected>>()
    val selectedMerchandiseView: LiveData<ArrayList<MerchandiseSelected>> = selectedMerchandise

    data class MerchandiseSelected(
        @SerializedName(value = "merchandiseid") var merchandiseId: Int? = null,
        @SerializedName(value = "id") var id: Int? = null,
        @SerializedName(value = "isspouse") var isSpouse: Boolean? = null
    ) : Parcelable {
        /** The chosen variant (the id), under the name the merchandise result reads. */
        val variantId: Int? get() = id

        /**
         * Each nullable field is written as a flag, 1 or 0, followed by the value only when it is
         * present. MerchandiseSelected(3, null, true) writes 1, 3, 0, 1, 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (merchandiseId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(merchandiseId!!)
            }
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            if (isSpouse == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isSpouse == true) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MerchandiseSelected> {
            /**
             * Named arguments are evaluated in the order written, so the reads follow
             * writeToParcel's order. Changing the order of either method would misread the fields.
             */
            override fun createFromParcel(parcel: Parcel): MerchandiseSelected {
                return MerchandiseSelected(
                    merchandiseId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isSpouse = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MerchandiseSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gson turns this into {"id":…,"quantity":…} and leaves out null fields.
     */
    data class Merchandise(
        @SerializedName(value = "id") var id: Int? = null,
        @SerializedName(value = "quantity") var quantity: Int? = null
    ) {
        /**
         * The quantity grows by one each time the id repeats.
         */
        fun resetQuantity() {
            // A null quantity counts as 0, so the first call gives 1.
            quantity = (quantity ?: 0) + 1
        }
    }

    /**
     * Null means no submit has happened yet; the fragment enables the button only while this is
     * null.
     */
    val submitResult = MutableLiveData<Resource2<Any>?>()
    val submitResultView: LiveData<Resource2<Any>?> = submitResult

    fun reloadMerchandise() {
        // Runs in viewModelScope, so clearing the view model cancels it. If two reloads overlap,
        // the result that finishes last is the one left in place.
        viewModelScope.launch {
            // Clears any earlier submit result before fetching. A null course sends id -1.
            submitResult.value = null
            val result = CoroutineRunner.runSuspending(
                LoadEventWorker(eventRepository, course?.id ?: -1, null)
            )
            merchandiseResult.value = result.toResource()
        }
    }

    /** The selections as JSON, as a property for the merchandise result handler. */
    @get:JvmName("merchandiseJsonListValue")
    val merchandiseJsonList: ArrayList<String> get() = getMerchandiseJsonList()

    /**
     * Groups the picks by id in order of first appearance. Picks 5, 7, 5 give
     * [{"id":5,"quantity":2}, {"id":7,"quantity":1}]. Picks with a null id group together and
     * serialize as {"quantity":n}. No published picks give an empty list.
     */
    fun getMerchandiseJsonList(): ArrayList<String> {
        val selectedMerchandiseList = arrayListOf<Merchandise>()
        selectedMerchandise.value?.forEach { selected ->
            val item = selectedMerchandiseList.firstOrNull { it.id == selected.id }
            // The first pick of an id starts its count at 1; each repeat raises that count by one.
            if (item == null) {
                selectedMerchandiseList.add(Merchandise(selected.id, 1))
            } else {
                item.resetQuantity()
            }
        }
        return selectedMerchandiseList.mapTo(ArrayList()) { Gson().toJson(it) }
    }
}
