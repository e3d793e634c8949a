/*
 * Lists the teams of one ministry in two recyclers: teams where a member role is set, and pending
 * ones. onCreateView inflates and keeps the binding. onViewCreated sets up both recyclers and
 * attaches a StateUpdateHandler in mode 0 to the view model's leadersSource. It then copies the
 * fragment arguments into the view model and calls getMinistryMembers. The handler reads the
 * binding, both adapters and the view model from this fragment, so they must stay public and the
 * binding must be set while the observer is active.
 */
package app.ministry7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.R
import app.databinding.FragmentMinistryMembersBinding

class MinistryMembersFragment: HiltTeamListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses here and in StateUpdateHandler
     * rely on running only between those two calls.
     */
    var binding: FragmentMinistryMembersBinding? = null

    /**
     * Both adapters are created with the fragment, not the view, so a recreated view attaches the
     * same adapter instances.
     */
    val memberAdapter = TeamListAdapter(this)
    val pendingAdapter = TeamListAdapter2(this)

    /**
     * Scoped to this fragment itself, so the view model lives as long as the fragment, not the
     * activity.
     */
    val viewModel: MinistryMemberViewModel by viewModels({ this as ViewModelStoreOwner })

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        setupToolbar(title = "Members")

        binding!!.memberRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberAdapter
        }

        binding!!.pendingRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pendingAdapter
        }

        viewModel.leadersSource.run {
            // Tied to viewLifecycleOwner so updates stop once the view is destroyed, before the
            // binding is set to null.
            observe(viewLifecycleOwner, StateUpdateHandler(this@MinistryMembersFragment, 0))
        }

        with(viewModel) {
            // If arguments exist but lack the key, getInt returns 0 rather than null; only a
            // missing bundle gives null.
            ministryId = arguments?.getInt("intent_ministry_id")
            memberRole = arguments?.getParcelable("intent_ministry_role")
            memberName = arguments?.getString("intent_ministry_color")
            memberEmail = arguments?.getString("intent_ministry_color2")
            // Runs after the fields above are set, so the request sees this screen's id, role,
            // name and email values.
            getMinistryMembers()
        }
    }

    /** A team row's tap: opens the teammates screen of that team (-1 for a team without id). */
    fun onTeamDetailSelected(team: id_.norrilor.android.data.model.MinistryTeam) {
        val destination = TeammatesFragment()
        // A team without an id sends -1 as the team id.
        destination.arguments = Bundle().apply { putInt("intent_ministry_team_id", team.id ?: -1) }
        id_.norrilor.android.feature.common.ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, destination, false, 14)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ministry_members, container, false)
        binding = FragmentMinistryMembersBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so the fragment does not hold destroyed views.
        binding = null
    }
}
