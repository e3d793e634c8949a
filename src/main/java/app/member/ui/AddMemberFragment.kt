/*
 * Add-member screen: it copies ids and the invited user from its arguments into the view model,
 * starts the user fetch in the view model's scope and hands each result to MemberProgressCallback.
 * Every binding!! access must fall between onCreateView and onDestroyView.
 */
package app.member.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.GroupMemberActionsBinding
import app.ui.events.MemberProgressCallback
import app.ui.events.ProfileClickListener
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import kotlinx.coroutines.launch
import app.resources.audio.NoInjectionHiltFragment

/**
 * Add Member
 */
class AddMemberFragment : NoInjectionHiltFragment() {

    var binding: GroupMemberActionsBinding? = null

    val viewModel: AddMemberViewModel by viewModels()

    fun addSection(title: String, list: List<Pair<String, String?>>) {
        val ui = CollapsibleCardView(requireContext())
        ui.setHeader(title)
        binding!!.container.addView(ui)

        // An empty list still shows a card, with a single status row in place of details.
        if (list.isEmpty()) ui.addStatusRow(false, false)
        else {
            list.forEach {
                // A missing value shows as "-", for example ("Phone", null) gives the row Phone /
                // -.
                val stat = it.second ?: "-"
                ui.addDetailRow(it.first, stat, 0, null)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar("Add a Member")
        // getInt gives 0 for an absent key, and the whole value is null when there are no
        // arguments.
        viewModel.nextGenId = arguments?.getInt("intent_next_gen_id")
        viewModel.userId = arguments?.getInt("intent_user_id")
        // Set before the launch below because the load job reads invitedUser's userId.
        viewModel.invitedUser = arguments?.getParcelable("intent_user_invited")

        viewModel.viewModelScope.launch { UserLoadJob(viewModel).run() }

        binding!!.actionButton.setOnClickListener(ProfileClickListener(ProfileClickListener.KIND_ADD_MEMBER, this))

        // LiveData hands its latest value to a newly active observer, so a result set before this
        // line still arrives.
        viewModel.result.observe(viewLifecycleOwner, MemberProgressCallback(1, this)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GroupMemberActionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view.
        binding = null
    }
}
