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
    val sharedViewModel: DocumentViewModel by viewModels()

    private val inboxAdapter = DocumentApprovalAdapter(false, this)
    val ticketAdapter = DocumentApprovalAdapter(true, this)
    private val stateSaver = ApprovalStateSaver(this)

    /** The view binding (null outside the view's lifetime), for the approval result handler. */
    val binding: ApprovalBinding? get() = _binding

    /** The inbox document list's adapter, under the name the approval result handler uses. */
    val approvalAdapter: DocumentApprovalAdapter get() = inboxAdapter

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
        val validator = FileSizeValidator(this)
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
