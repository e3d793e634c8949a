package app.ministry4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import id_.norrilor.android.R
import kotlinx.coroutines.launch
import app.databinding.AssignmentFormBinding
import app.family.MinistryStateObserver
import app.family.ResourceFunction
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryMemberPosition
import ui.password.handlers.PasswordBindingUpdater
import ui.password.handlers.PasswordStateHandler

/**
 * The replacement request form of one assignment: swap with another member or transfer the
 * assignment, pick the member, give a reason and submit. Its arguments are the assignment, the
 * assignment member, the ministry master and the ministry ids.
 */
class AssignmentFormFragment : app.hilt.InjectableScreenFragment() {

    /** Ordinal order matters: the tab handler sends the swap request for 0 and the switch for 1. */
    enum class ReplacementKind { SWAP, TRANSFER }

    /** The members a picker offers (the view model's member list). */
    class MemberList(val members: ArrayList<MinistryMemberPosition>)

    /** The form's own events: Dismiss, sent once the submitted request's success is closed. */
    val ui = ScreenUi()

    val viewModel: MemberPositionViewModel by viewModels()

    /** The form's view model as the shared reset handler (FamilySubmitClickListener kind 1) names it. */
    val apiFragmentViewModel: MemberPositionViewModel get() = viewModel

    lateinit var binding: AssignmentFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssignmentFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Make Replacement")
        arguments?.let {
            viewModel.selectedAssignmentId = it.getSerializable("intent_ministry_assignment_id") as Int?
            viewModel.selectedPositionId = it.getSerializable("intent_ministry_assignment_member_id") as Int?
            viewModel.selectedRoleId = it.getSerializable("intent_ministry_master_id") as Int?
            viewModel.selectedCampusId = it.getSerializable("intent_ministry_id") as Int?
        }
        showLoading(false)
        onSearchTextChanged(binding.etReason.text)
        binding.etReason.addTextChangedListener(TextChangeWatcher(this, 0))
        binding.swapTab.setOnClickListener(SwapOnClickListener(this))
        binding.replaceTab.setOnClickListener(ActionClickListener2(this, 0))
        binding.swapSelectText.setOnClickListener(MultiActionClickListener(this, 0))
        binding.transferSelectText.setOnClickListener(ActionClickListener3(this, 0))
        binding.submitButton.setOnClickListener(ReplacementClickListener(this, 0))

        val tabHandler = PasswordStateHandler(this, 1)
        viewModel.replacementKind.observe(viewLifecycleOwner, Observer { tabHandler(it) })
        val selectionHandler = PasswordBindingUpdater(this, 1)
        viewModel.selection.observe(viewLifecycleOwner, Observer { selectionHandler(it) })
        val reasonHandler = MinistryStateObserver(this, 1)
        viewModel.reasons.observe(viewLifecycleOwner, Observer { reasonHandler(it) })
        // Swap first; a view recreated on the way back from a member pick keeps the chosen tab.
        if (viewModel.replacementKind.value == null) viewModel.replacementKindInput.value = ReplacementKind.SWAP
        viewModel.selectedMemberPosition.observe(viewLifecycleOwner, Observer { MultiKindHandler(this, 0).invoke(it) })
        viewModel.submitState.observe(viewLifecycleOwner, Observer { ResponseStateHandler(this, 0).invoke(it) })
        viewLifecycleOwner.lifecycleScope.launch {
            for (event in ui.events) if (event == UiEvents.Dismiss) requireActivity().onBackPressed()
        }
    }

    /** The transfer card's edit button: picks the member position again (ActionClickListener3). */
    fun selectMember() = ActionClickListener3(this, 0).onClick(binding.transferSelectText)

    /** Shows the reason's length in the counter, the count coloured. */
    fun onSearchTextChanged(text: CharSequence?) {
        val count = (text?.length ?: 0).toString()
        val spannable = SpannableString(getString(R.string.reason_char_count, count))
        val color = ResourceFunction(this, 1).invoke() as Int
        spannable.setSpan(ForegroundColorSpan(color), 0, count.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.charCountText.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun showLoading(visible: Boolean) {
        binding.progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The member picked for a swap (MultiActionClickListener's request).
                101 -> viewModel.clearEvent.value =
                    data?.getParcelableExtra<MemberPositionViewModel.PositionSelection>("intent_data_replacement_swap")
                // The member position picked for a transfer (ActionClickListener3's request).
                102 -> viewModel.selectedMemberPositionInput.value =
                    data?.getParcelableExtra<MinistryMemberPosition>("intent_data_replacement_transfer")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
