/*
 * Shows the appointment list: onViewCreated copies navigation arguments into the view model,
 * starts the load and routes three LiveData streams into shared result-handler objects that update
 * this fragment. Row actions come back through AppointmentClickListener, where accept and decline
 * each ask for confirmation first and details replace the screen with NextGenFragment.
 * onCreateView must assign binding before onViewCreated reads it, and adapter stays unset until
 * something assigns it, directly or through appointmentAdapter.
 */
package appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.appointment.NextGenFragment
import app.databinding.AppointmentBinding
import app.di2.MinistryStateObserver
import app.di2.ResultHandler2
import app.di2.ResultRouter
import app.player.BundleFactory
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator

class AppointmentListFragment : HiltFragmentBase(), AppointmentAdapter.AppointmentClickListener {
    val viewModel by viewModels<AppointmentViewModel>()
    lateinit var binding: AppointmentBinding
    lateinit var adapter: AppointmentAdapter

    /** The list's adapter under the name the shared result handler sets it. */
    var appointmentAdapter: AppointmentAdapter
        get() = adapter
        set(value) {
            adapter = value
        }

    /** An empty page over [rootView] with the message. */
    fun showEmptyState(rootView: ViewGroup, icon: Int?, title: String?, message: String) =
        showEmptyPage(rootView, icon, title, message)

    /** The error page over [rootView], with an optional retry. */
    fun showErrorState(throwable: Throwable, rootView: ViewGroup, retry: (() -> Any?)?) =
        handleError(throwable, rootView, retry)

    override fun onDecline(position:Int){
        with(MessageDialog.Builder(requireContext())) {
            message = "Are you sure you want to decline this appointment instead?"
            primaryText = "Yes"
            // Only Yes gets a listener, holding this fragment and the row position; Cancel has
            // none.
            primaryListener = ConfirmDialogClickListener(this@AppointmentListFragment,position)
            secondaryText = "Cancel"
            secondaryListener = null
            show()
        }
    }
    override fun onAccept(position: Int) {
        with(MessageDialog.Builder(requireContext())) {
            message = "Are you sure you want to accept this appointment instead?"
            primaryText = "Yes"
            primaryListener = DismissDialogClickListener(this@AppointmentListFragment,position)
            secondaryText = "Cancel"
            secondaryListener = null
            show()
        }
    }
    override fun showDetails(id:Int?){
        // These view-model fields hold the next-gen and member ids copied from the arguments in
        // onViewCreated, so the detail screen gets the same ids under the same keys plus the
        // appointment id.
        val nextGenId = viewModel.pendingCount
        val memberId = viewModel.attendCount
        val targetScreen = NextGenFragment()
        targetScreen.arguments = BundleFactory.create(nextGenId, memberId, "intent_next_gen_id", "intent_next_gen_member_id").apply {
            putSerializable("intent_appointment_id", id)
        }
        ScreenNavigator.replaceScreen(requireActivity(), targetScreen, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Appointment")
       // The also runs on the key string, so canceledEvent is filled from "intent_next_gen_name"
       // before the id is read; getInt gives 0 for a missing key, and the whole expression is null
       // only when arguments is null.
       viewModel.pendingCount = arguments?.getInt("intent_next_gen_id".also { viewModel.canceledEvent = arguments?.getString(
           "intent_next_gen_name"
       ) })
        viewModel.attendCount = arguments?.getInt("intent_next_gen_member_id")
        viewModel.isLoading = arguments?.getBoolean("intet_is_leader")
        // Loading starts before the observers attach; LiveData hands an observer the latest value
        // once it becomes active, so the observers still see a result set before they attach.
        viewModel.loadAppointments()
        binding.swipeRefresh.setOnRefreshListener(AppointmentRefreshListener(this))
        viewModel.appointments.observe(viewLifecycleOwner, ResultHandler2(this, 2)::invoke)
        viewModel.appointmentState.observe(viewLifecycleOwner, ResultRouter(this, 2)::invoke)
        viewModel.cancelState.observe(viewLifecycleOwner, MinistryStateObserver(this, 3)::invoke)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppointmentBinding.inflate(inflater, container)
        return binding.root
    }

}
