package app.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApprovalBinding
import appointment.DocumentViewModel
import app.program.state.ApprovalFileValidator
import app.program.state.ApprovalStateSaver
import app.ui.setupToolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.CreatedDocumentResponse
import app.response.ProgramApprovalFormResponse
import app.ui.events.ApprovalResultHandler
import appointment.AppointmentActionCallback
import appointment.DispatchAction
import id_.norrilor.android.data.model.DocumentApproval

/**
 * Screen for approving a document and uploading a file; one adapter type serves both lists,
 * flagged for ticket rows.
 */
class ApprovalFragment : DocumentFragmentBase() {
    private var _binding: ApprovalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val b get() = _binding!!
    val approvalViewModel: ApprovalViewModel by viewModels()
    @JvmField val sharedViewModel: Lazy<DocumentViewModel> = viewModels()

    private val inboxAdapter = DocumentApprovalAdapter(false, this)
    val ticketAdapter = DocumentApprovalAdapter(true, this)
    @JvmField val stateSaver = ApprovalStateSaver(this)

    /** The view binding (null outside the view's lifetime), for the approval result handler. */
    val binding: ApprovalBinding? get() = _binding

    /** The inbox document list's adapter, under the name the approval result handler uses. */
    val approvalAdapter: DocumentApprovalAdapter get() = inboxAdapter

    /** The approval view model, under the name the validator and the submit listener use. */
    val viewModel: ApprovalViewModel get() = approvalViewModel

    // The helpers onViewCreated's listeners and observers call.

    /** This screen as [T] (the listeners reach the screen through it). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> requireFragment(): T = this as T

    /** Pull-to-refresh reloads the approval detail. */
    fun handleRefresh() {
        approvalViewModel.loadDetail()
    }

    /** A tap on the screen opens the document picker; the picked file is checked, then uploaded. */
    fun actionClick(view: View) {
        stateSaver.helper.pick(0)
    }

    /** Submit: sends the approval with its documents (the result comes back on upload). */
    fun handleEvent(intent: SubmitApprovalIntent) {
        DocumentClickListener(this).onClick(null)
    }

    /** The detail: the swipe spinner or the loading dots until the result, then [onSuccess]. */
    fun <T> handleResult1(swipe: SwipeRefreshLayout, content: View, root: View, state: Resource<T>?, onSuccess: (T?) -> Unit) {
        when (state) {
            is Resource.Loading -> if (!swipe.isRefreshing) LoadingIndicator.addLoadingDots(root)
            is Resource.Success -> {
                swipe.isRefreshing = false
                LoadingIndicator.removeLoadingDots(root)
                onSuccess(state.data)
            }
            is Resource.Error -> {
                swipe.isRefreshing = false
                LoadingIndicator.removeLoadingDots(root)
                handleError(state.throwable, content as ViewGroup)
            }
            null -> {}
        }
    }

    /** A request shown with the loading dialog: [onSuccess] runs with the result, an error shows as a dialog. */
    fun <T> handleEvent(state: Resource<T>?, onSuccess: (T?) -> Unit) {
        when (state) {
            is Resource.Loading -> LoadingIndicator.showDialogForFragment(this)
            is Resource.Success -> {
                LoadingIndicator.dismissDialog()
                onSuccess(state.data)
            }
            is Resource.Error -> {
                LoadingIndicator.dismissDialog()
                handleErrorWithDialog(state.throwable, null)
            }
            null -> {}
        }
    }

    fun <T> handleResult2(state: Resource<T>?, onSuccess: (T?) -> Unit) = handleEvent(state, onSuccess)

    /** The submit: the progress bar until the result, then [onSuccess]. */
    fun <T> handleResult3(swipe: SwipeRefreshLayout, progress: View, root: View, state: Resource<T>?, onSuccess: (T?) -> Unit) {
        when (state) {
            is Resource.Loading -> progress.visibility = View.VISIBLE
            is Resource.Success -> {
                swipe.isRefreshing = false
                progress.visibility = View.GONE
                onSuccess(state.data)
            }
            is Resource.Error -> {
                swipe.isRefreshing = false
                progress.visibility = View.GONE
                handleError(state.throwable, root as ViewGroup)
            }
            null -> {}
        }
    }

    /** Shows the detail: both document lists, the submit label and the delivery notes. */
    fun updateState(data: ProgramApprovalFormResponse?) {
        ApprovalResultHandler(this, 3).invoke(Resource.Success(data))
    }

    /** An uploaded document joins the ticket documents. */
    fun renderTickets(data: CreatedDocumentResponse?) {
        AppointmentActionCallback(Resource.Success(data), this).invoke()
    }

    /** The approval was sent: the screen closes. */
    fun performSubmit(data: Any?) {
        DispatchAction(this, 2).invoke()
    }

    /** Everything was submitted: the screen closes. */
    fun onUploadSuccess(data: Any?) {
        DispatchAction(this, 2).invoke()
    }

    /** A document row: opens the document (a PDF in the web view, anything else in its app). */
    fun onEventClick(document: DocumentApproval) {
        app.ministry.assignment2.DocumentClickListener(1, document, inboxAdapter).onClick(null)
    }

    /** Shares a document's name with the store address. */
    fun onShareClick(document: DocumentApproval) {
        DocumentShareListener(document, inboxAdapter).onClick(null)
    }

    /** Drops a ticket document from the list. */
    fun onEventRemove(document: DocumentApproval) {
        val index = ticketAdapter.approvals.indexOf(document)
        if (index < 0) return
        ticketAdapter.approvals.removeAt(index)
        ticketAdapter.notifyItemRemoved(index)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stateSaver.onCreate(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restore the saver's state only when the fragment is being recreated
        if (savedInstanceState != null) {
            stateSaver.onViewCreated(savedInstanceState)
        }
        // The saver is a field that outlives the view, so its validator and listener are rewired
        // on every view creation, after any restore.
        val validator = FileSizeValidator2(this)
        stateSaver.validator = validator
        stateSaver.helper.listener = ApprovalFileValidator(stateSaver, validator)

        setupToolbar("Approve & Upload")

        // Bundle.getInt yields 0 for a missing key; null comes only when the fragment has no
        // arguments.
        approvalViewModel.inboxId = arguments?.getInt("inbox_id")
        approvalViewModel.ticketApprovalId = arguments?.getInt("ticket_approval_id")

        // Must follow the id assignments, since the load reads ticketApprovalId.
        approvalViewModel.loadDetail()

        b.swipeRefresh.setOnRefreshListener { requireFragment<ApprovalFragment>().handleRefresh() }

        b.approvalList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = inboxAdapter
        }

        b.ticketList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = ticketAdapter
        }

        b.root.setOnClickListener { requireFragment<ApprovalFragment>().actionClick(it) }
        b.uploadButton.setOnClickListener { handleEvent(SubmitApprovalIntent) }

        // Observers use viewLifecycleOwner so they stop with the view and never reach a cleared
        // binding.
        approvalViewModel.detail.observe(viewLifecycleOwner) {
            handleResult1(b.swipeRefresh, b.approvalContent, b.root, it, ::updateState)
        }
        approvalViewModel.ticketList.observe(viewLifecycleOwner) {
            handleEvent(it, ::renderTickets)
        }
        approvalViewModel.approvalResult.observe(viewLifecycleOwner) { handleResult2(it, ::performSubmit) }
        approvalViewModel.upload.observe(viewLifecycleOwner) {
            handleResult3(b.swipeRefresh, b.progress, b.root, it, ::onUploadSuccess)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ApprovalBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the view hierarchy is released here.
        _binding = null
    }
}

/** The submit button's intent. */
object SubmitApprovalIntent
