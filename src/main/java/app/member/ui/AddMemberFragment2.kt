/*
 * Shows the add-a-member screen. onCreateView inflates and keeps the binding. onActivityCreated
 * copies the screen arguments into the view model, starts UserLoadCoroutine in its scope, wires
 * the action button, and feeds each userData update to MemberDetailUpdater. addCollapsibleSection
 * appends titled cards of label/value rows. The binding exists only from onCreateView to
 * onDestroyView, so each binding!! must run inside that window.
 */
package app.member.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.edit.ClickHandler
import app.databinding.GroupMemberDetailBinding
import app.ministry.assignment2.MemberDetailUpdater
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import kotlinx.coroutines.launch

class AddMemberFragment2 : ArtistAdapter() {

    private val vm: AddMemberViewModel by viewModels()

    /** The screen's model under the name the shared click handler reads it. */
    val viewModel: AddMemberViewModel get() = vm

    var binding: GroupMemberDetailBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar("Add a Member")

        // When arguments are present, getInt returns 0 for a missing key, so these fields stay
        // null only when the fragment has no arguments.
        vm.nextGenId = arguments?.getInt("intent_next_gen_id")
        vm.userId = arguments?.getInt("intent_user_id")
        vm.invitedUser = arguments?.getParcelable("intent_user_invited")

        vm.viewModelScope.launch {
            UserLoadCoroutine(vm)
        }

        binding!!.actionButton.setOnClickListener(ClickHandler(this, 4))

        vm.userData.observe(viewLifecycleOwner, MemberDetailUpdater(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = GroupMemberDetailBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun addCollapsibleSection(title: String, items: List<Pair<String, String?>>) {
        CollapsibleCardView(requireContext()).apply {
            setHeader(title)
            // The screen's container: inside apply, a bare binding would be the card's own (its header row).
            this@AddMemberFragment2.binding!!.container.addView(this)
            // An empty list still adds the card, showing one status row instead of detail rows.
            if (items.isEmpty()) addStatusRow(false, false)
            else for ((label, value) in items) {
                addDetailRow(label, value ?: "-", 0, null)
            }
        }
    }
}
