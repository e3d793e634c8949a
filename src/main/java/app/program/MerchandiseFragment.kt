/*
 * Shows a course's merchandise in a list, lets the user pick items and sends the picks on to the
 * summary screen. The factory writes the screen's arguments into a bundle. onViewCreated copies
 * them into the view model before the first load, so the load sees the course id. Load results
 * fill the rows through a state observer, and a swipe reloads. Any change to the picks redraws the
 * list. The button turns the view model's JSON picks back into merchandise rows, adds up their
 * costs and opens the summary with that total.
 */
package app.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMerchandiseBinding
import app.menu.Resource2
import app.ticket.AdditionalAdapter.TicketPaymentAdditional
import app.ticket.RegistrationType.ChildRegistrationType
import com.google.gson.Gson
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramMerchandise

class MerchandiseFragment : HiltMerchandiseFragment() {

    private var _binding: FragmentMerchandiseBinding? = null
    /**
     * Throws outside the view's lifetime, because onDestroyView clears the backing field.
     */
    val binding get() = _binding!!

    val viewModel by viewModels<MerchandiseViewModel>()
    /**
     * Assigned in onViewCreated; the selection observer and the list both need it set before they
     * run.
     */
    lateinit var merchandiseAdapter: MerchandiseAdapter

    /** The retry action of the merchandise load's error dialog. */
    val reload: () -> Unit = { viewModel.reloadMerchandise() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMerchandiseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenTitle = "Merchandise"
        setupToolbar(screenTitle)

        viewModel.course = arguments?.getParcelable<Course>("event_info")
        // The factory stores the id as a nullable Integer, but getInt returns 0 for a stored null.
        // So userId is null only when the fragment has no arguments at all.
        viewModel.userId = arguments?.getInt("user_2_id")
        viewModel.user2Couple = arguments?.getParcelable("user_2_data")
        viewModel.user2Relation = arguments?.getString("user_2_relation")
        viewModel.family = arguments?.getString("family")
        viewModel.extraParticipants = arguments?.getParcelableArrayList("extra_participants")
        viewModel.preform = arguments?.getString("preform")
        // Read but not kept
        arguments?.getBoolean("is_skip_spouse_booking")
        // getBoolean turns a stored null into false, so these flags are null only without
        // arguments.
        viewModel.isSpouseBooking = arguments?.getBoolean("is_spouse_booking")
        viewModel.selectedSeats = arguments?.getString("selected_seats")
        viewModel.fromScanQr = arguments?.getBoolean("from_scanqr")
        viewModel.fromExternal = arguments?.getBoolean("from_external")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")
        viewModel.waitingList = arguments?.getBoolean("waiting_list")
        // A missing value casts to null; a value of another type would throw here.
        viewModel.programType = arguments?.getSerializable("program_type") as ChildRegistrationType?

        // Initialize
        viewModel.reloadMerchandise()
        // The adapter gets the fragment and the view's lifecycle owner, so its observers end with
        // the view, not the fragment.
        merchandiseAdapter = MerchandiseAdapter(this, viewLifecycleOwner)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = merchandiseAdapter
        }

        // The spinner this starts is stopped by the merchandise observer when the reload's result
        // arrives.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadMerchandise() }

        // Set up submit button
        binding.button.setOnClickListener {
            // One JSON object per distinct picked id, each with its count.
            val selectedMerchandiseJsonList = viewModel.getMerchandiseJsonList()
            var selectedMerchandiseList = viewModel.selectedMerchandiseList
            // If no picks were ever published, the button publishes a success carrying that list
            // and does not navigate. The non-null result then disables the button through the
            // observer below.
            if (viewModel.selectedMerchandiseView.value == null) {
                viewModel.submitResult.value = Resource2.SuccessData(selectedMerchandiseJsonList)
                return@setOnClickListener
            }
            var totalAmount = 0.0
            // Keeps each loaded merchandise whose id appears among the parsed JSON ids and turns
            // it into one row, whatever the count. Picks 5, 5, 7 give the objects {id 5, quantity
            // 2} and {id 7, quantity 1}, and so two rows. With no loaded list the result is empty
            // and the total stays 0.0.
            selectedMerchandiseList = ArrayList(viewModel.merchandiseList?.filter { merchandise ->
                merchandise.productId in selectedMerchandiseJsonList.map { json ->  Gson().fromJson(json, MerchandiseViewModel.Merchandise::class.java).id }
            }?.mapIndexed {  index, merchandise ->
                val id = merchandise.productId?.toInt()?.plus(1000)
                // The ticket type's id is the merchandise id plus 1000 (7 gives 1007); only its
                // name reaches the row.
                val bookingTicketType = TicketType(id, merchandise.name)
                val isSpouse = false
                // The row keeps the cost as a truncated Int total, and the first row alone is
                // flagged by index 0.
                val amountInfo = AmountInfo(merchandise.id, null, merchandise.name, merchandise.price?.toDouble(), index == 0, false)
                TicketPaymentAdditional(isSpouse, bookingTicketType, amountInfo)
            }.orEmpty())
            // Each row's cost is rebuilt from that Int total. Prices 12.5 and 3.0 store 12 and 3,
            // so the sum is 15.0.
            selectedMerchandiseList.forEach { ticketTypePaymentAdditional ->
                totalAmount += ticketTypePaymentAdditional.amountInfo?.cost ?: 0.0
            }
            val fragment = SummaryFragment()
            // The JSON picks travel as the list's toString text, in the form "[json1, json2]". The
            // rows travel as the list itself.
            val bundle = buildBundle(
                arrayOf(
                    FragmentArguments.NAME_EVENT_INFO to viewModel.course,
                    FragmentArguments.NAME_IS_SPOUSE_BOOKING to viewModel.isSpouseBooking,
                    FragmentArguments.NAME_SELECTED_SEATS to viewModel.selectedSeats,
                    FragmentArguments.NAME_TOTAL_AMOUNT to totalAmount,
                    FragmentArguments.NAME_WAITING_LIST to viewModel.waitingList,
                    FragmentArguments.NAME_SELECTED_MERCHANDISE_JSON_LIST to selectedMerchandiseJsonList.toString(),
                    FragmentArguments.NAME_SELECTED_MERCHANDISE_LIST to selectedMerchandiseList,
                    FragmentArguments.NAME_FROM_SCANQR to viewModel.fromScanQr,
                    FragmentArguments.NAME_FROM_EXTERNAL to viewModel.fromExternal,
                    FragmentArguments.NAME_PROGRAM_TYPE to viewModel.programType
                )
            )
            openFragment(fragment, bundle)
        }

        // Resets any result left by an earlier early return, so the button starts out enabled when
        // the view is created again.
        viewModel.submitResult.value = null
        viewModel.merchandise.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            // The rows: the merchandise load's state fills the list (MerchandiseStateObserver).
            if (it != null) MerchandiseStateObserver(this)(it)
        }
        // Any change to the picks redraws every row.
        viewModel.selectedMerchandiseView.observe(viewLifecycleOwner) {
            merchandiseAdapter.notifyDataSetChanged()
        }
        viewModel.submitResultView.observe(viewLifecycleOwner) { result ->
            binding.button.isEnabled = result == null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, so the fragment holds no views after they are destroyed.
        _binding = null
    }

    /** The screen with its arguments, in the order onViewCreated reads them. */
    companion object Factory {
        /**
         * Nullable Ints and Booleans go in with putSerializable so a null can be stored.
         * onViewCreated reads them back with getInt or getBoolean, which turn null into 0 or
         * false.
         */
        fun newInstance(
            eventInfo: Course?,
            user2Id: Int?,
            user2Data: id_.norrilor.android.data.model.User2Couple?,
            user2Relation: String?,
            family: String?,
            extraParticipants: ArrayList<Participant>?,
            preform: String?,
            isSkipSpouseBooking: Boolean?,
            isSpouseBooking: Boolean?,
            selectedSeats: String?,
            fromScanQr: Boolean?,
            fromExternal: Boolean?,
            hybridType: id_.norrilor.android.data.model.ProgramHybridType?,
            waitingList: Boolean?,
            programType: ChildRegistrationType?
        ) = MerchandiseFragment().apply {
            arguments = Bundle().apply {
                putParcelable("event_info", eventInfo)
                putSerializable("user_2_id", user2Id)
                putParcelable("user_2_data", user2Data)
                putString("user_2_relation", user2Relation)
                putString("family", family)
                putParcelableArrayList("extra_participants", extraParticipants)
                putString("preform", preform)
                putSerializable("is_skip_spouse_booking", isSkipSpouseBooking)
                putSerializable("is_spouse_booking", isSpouseBooking)
                putString("selected_seats", selectedSeats)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putParcelable("hybrid_type", hybridType)
                putSerializable("waiting_list", waitingList)
                putSerializable("program_type", programType)
            }
        }
    }
}

/** A finished state carrying data, as the submit button publishes it. */
private fun <T> Resource2.Companion.SuccessData(data: T): Resource2<T> = Resource2.Success(data)

/** The merchandise's id, under the name the summary's selection filter compares. */
private val ProgramMerchandise.productId: Int get() = id

/**
 * One chosen merchandise as a row of the registration's merchandise list: keyed by the
 * merchandise (the amount's id), named by its ticket type, its cost as the row's total. The
 * spouse flag has no place in that row.
 */
private fun TicketPaymentAdditional(
    @Suppress("UNUSED_PARAMETER") isSpouse: Boolean,
    ticketType: TicketType,
    amountInfo: AmountInfo
): TicketPaymentAdditional = TicketPaymentAdditional(
    id = amountInfo.id,
    name = ticketType.name,
    total = amountInfo.cost?.toInt()
)

/** A merchandise row's amount (its total as the cost), as the summary's total adds it up. */
private val TicketPaymentAdditional.amountInfo: AmountInfo
    get() = AmountInfo(id, null, name, total?.toDouble(), false, false)
