/*
 * Shows the members of one team in a list. After inflating its binding it wires the recycler view
 * to MemberListAdapter and observes the team detail live data. It then stores the team id from its
 * arguments and launches fetchTeamAction in the view model's scope. A SUCCESS replaces the list,
 * an ERROR shows a snackbar, and LOADING does nothing.
 */
package app.ministry7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MinistryMembersBinding
import app.menu.Resource2
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class TeammatesFragment: HiltMinistryRoleFragment() {
    private var binding: MinistryMembersBinding? = null
    private val viewModel: TeamDetailViewModel by viewModels()
    private val adapter = MemberListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MinistryMembersBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        setupToolbar("My Teammates")
        val binding = binding!!
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.teams.observe(viewLifecycleOwner) {
            when(it.status) {
                Resource2.Status.SUCCESS -> {
                    // The members sit in the response's nested data. A success with no data
                    // empties the list.
                    if(it.data!=null) adapter.submitList(it.data.data?.members)
                    else adapter.submitList(null)
                }
                Resource2.Status.ERROR ->
                    Snackbar.make(binding.root, it.message?:"error", Snackbar.LENGTH_LONG).show()
                Resource2.Status.LOADING -> {}
            }
        }
        // getInt returns 0 when the key is missing, so the id is null only when there are no
        // arguments at all.
        viewModel.selectedTeamId = arguments?.getInt("intent_ministry_team_id")
        viewModel.viewModelScope.launch { fetchTeamAction(viewModel) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be recreated later, and onViewCreated's binding!! relies on onCreateView
        // having set the binding again.
        binding = null
    }
}
