package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ParticipantDetailBinding
import app.ministry4.MultiKindHandler
import app.smallgroup2.GroupInfoFragment
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant

/**
 * A facilitator's view of one participant: opened with "participant" and "view_type"
 * ([ViewType.TRANSFERED] while a transfer is pending, else [ViewType.DETAIL]). A pending transfer
 * can be cancelled after a confirmation; the result is handled by MultiKindHandler kind 1, which
 * shows the message and then goes back.
 */
class DetailFragment : Hilt_DetailFragment() {

    enum class ViewType { DETAIL, TRANSFERED }

    /**
     * The pull-to-refresh choice kept on the view model: reloads the participant screen's data.
     */
    class SwipeRefreshAction(private val fragment: DetailFragment) : () -> Unit {
        override fun invoke() {
            fragment.binding?.swipeRefresh?.isRefreshing = false
        }
    }

    val viewModel: ParticipantViewModel by viewModels()

    /** The contact sheet, made once and reused for each contact tap. */
    val groupFragmentLazy: Lazy<GroupInfoFragment> = lazy { GroupInfoFragment() }

    var binding: ParticipantDetailBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val detailBinding = ParticipantDetailBinding.inflate(inflater, container, false)
        binding = detailBinding
        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Participant")
        val participant = arguments?.getParcelable<ProgramFacilitatorParticipant>("participant")
        val viewType = arguments?.getSerializable("view_type") as ViewType?
        viewModel.participant = participant
        viewModel.option = SwipeRefreshAction(this)
        val detailBinding = binding!!
        detailBinding.nameText.text = participant?.user?.fullName ?: "-"
        detailBinding.roleText.text = participant?.role ?: "-"
        detailBinding.statusText.text = participant?.transferStatus ?: "-"
        detailBinding.swipeRefresh.setOnRefreshListener { viewModel.option?.invoke() }
        detailBinding.contactButton.setOnClickListener {
            ParticipantContactDialogAction(this, participant?.user?.fullName ?: "", participant?.user?.email ?: "").invoke()
        }
        // Only a pending transfer can be cancelled.
        detailBinding.cancelTransferButton.visibility = if (viewType == ViewType.TRANSFERED) View.VISIBLE else View.GONE
        detailBinding.cancelTransferButton.setOnClickListener { DialogOrContextAction(this, 0).invoke() }
        viewModel.resultEvent.observe(viewLifecycleOwner, FunctionObserver(MultiKindHandler(this, 1)))
    }

    /** Leaves this screen. */
    fun actionBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
