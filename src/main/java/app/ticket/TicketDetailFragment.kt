package app.ticket

import app.ministry.ui.StateObserver
import id_.norrilor.android.data.model.ProgramTicketMeal
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkin.ui.MultiSelectionItem
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.TicketDetailManyResponse
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.WebViewActivity
import io.noties.markwon.Markwon
import java.util.Calendar
import java.util.Date

/**
 * One date's tickets of the signed-in user (or one program's, for a reference id): each
 * attendance as a page, with pay, cancel and calendar actions.
 */
class TicketDetailFragment : Hilt_TicketDetailFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            date: Date?,
            referenceId: Int?,
            showSuccess: Boolean,
            forSpecificEvent: Boolean?,
            popupCountdown: Int?,
            popupMessage: String?
        ): TicketDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable("ticket_date", date)
            bundle.putSerializable("ticket_reference_id", referenceId)
            bundle.putBoolean("ticket_show_success", showSuccess)
            bundle.putSerializable("for_specific_event", forSpecificEvent)
            bundle.putSerializable("popup_countdown", popupCountdown)
            bundle.putSerializable("popup_message", popupMessage)
            val fragment = TicketDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun toCalendar(date: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }
    }

    lateinit var markwon: Markwon

    val viewModel: CourseTicketViewModel by viewModels()

    /** The same view model under the name the ticket state observer uses. */
    val viewModels: CourseTicketViewModel
        get() = viewModel

    var binding: TicketDetailBinding? = null

    lateinit var ticketAdapter: ProgramTicketAdapter

    lateinit var ticketInfoDialog: MessageDialog

    /** The ticket choice sheet (payment or cancel) while it is open. */
    @JvmField
    var popupDialog: DialogFragment = TicketSelectionSheet()

    val permissionDialog: Lazy<ImageDialogFragment> = lazy { ImageDialogFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        viewModel.selectedDate = args.getSerializable("ticket_date") as Date?
        viewModel.companionId = args.getSerializable("ticket_reference_id") as Int?
        viewModel.showProgram = args.getSerializable("for_specific_event") as Boolean?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TicketDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("My Ticket")
        val binding = binding!!
        ticketAdapter = ProgramTicketAdapter(markwon, this)
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = ticketAdapter
        binding.rv.addOnScrollListener(PageIndicatorScrollListener(binding.rv, this))
        binding.swipeRefresh.setOnRefreshListener { load() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackCallback(this))
        // The tickets: tabs of the attendances, the cards, and the pay and cancel buttons.
        viewModel.tickets.observe(viewLifecycleOwner, StateObserver(this, 3))
        viewModel.ticketDetail.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    val paymentUrl = state.data?.url
                    if (paymentUrl != null) {
                        if (paymentUrl.startsWith("http")) openBuyTicketPage(viewModel.pageIndex ?: -1, paymentUrl)
                        else openPaymentUrl(paymentUrl)
                    }
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(state.throwable, null)
                }
                else -> {}
            }
        }
        viewModel.course.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    showSuccessDialog(state.message, null, null) { load() }
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(state.throwable, null)
                }
                else -> {}
            }
        }
        showPopup()
        load()
    }

    /** A date's tickets when the screen was opened for a date, else the one program's. */
    private fun load() {
        if (viewModel.selectedDate != null) viewModel.loadTickets() else viewModel.loadCourseTickets()
    }

    /** The popup message a finished registration brings, shown once. */
    private fun showPopup() {
        val args = arguments ?: return
        val message = args.getSerializable("popup_message") as String?
        if (!args.getBoolean("ticket_show_success") || message.isNullOrBlank()) return
        ticketInfoDialog = MessageDialog.Builder(requireContext()).apply {
            this.message = message
            secondaryText = "OK"
        }.show()
        // With a countdown the popup can only be closed with its button.
        val countdown = args.getSerializable("popup_countdown") as Int?
        if (countdown != null && countdown > 0) ticketInfoDialog.setCancelable(false)
        args.putBoolean("ticket_show_success", false)
    }

    /** Shows the attendance at [index] of every ticket. */
    fun selectTab(index: Int) {
        val binding = binding ?: return
        for (i in 0 until binding.tabContainer.childCount) {
            val tab = binding.tabContainer.getChildAt(i)
            tab.isSelected = tab.id == index
        }
        ticketAdapter.submitTickets(viewModel.tickets2 ?: arrayListOf(), index, viewModel.course2)
    }

    /** Several tickets: the options sheet, where the user ticks which to cancel (the server's cancel-order message under the title). */
    fun cancelTickets(tickets: ArrayList<ProgramTicket>) {
        if (popupDialog.isAdded) return
        val sheet = TicketOptionsSheet()
        sheet.titleText = "Cancel Tickets"
        sheet.subtitleText = viewModel.ticketCode
        tickets.mapTo(sheet.options) { MultiSelectionItem(it.id, it) }
        popupDialog = sheet
        sheet.show(childFragmentManager, "cancel")
    }

    /** A payment page on the web, opened in the app's browser screen for this ticket. */
    fun openBuyTicketPage(ticketId: Int, url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("toolbar_title", "Payment")
        intent.putExtra("ticket_id", ticketId)
        startActivity(intent)
    }

    /** A payment link another app handles (a bank or wallet scheme). */
    fun openPaymentUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the meal coupon sheet for the given meals. */
    /** The ticket card's meals button: the meal coupons of the ticket. */
    fun onTicketMealsClick(meals: ArrayList<ProgramTicketMeal>?) = showMealCoupon(meals ?: ArrayList())

    fun showMealCoupon(meals: ArrayList<ProgramTicketMeal>) {
        val dialog = MealsCouponDialogFragment()
        dialog.meals = meals
        dialog.show(childFragmentManager, MealsCouponDialogFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
