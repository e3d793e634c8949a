/*
 * Inflates the team member layout and shows membersAdapter in a vertical list on its recycler
 * view. The binding exists only between onCreateView and onDestroyView.
 */
package app.ministry7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MinistryMembersBinding
import app.ui.BaseFragment

/**
 * A team's member list; ResultHandler (mode 0) fills membersAdapter from the team detail and shows
 * loading dots and errors on binding's root.
 */
class TeamMembersFragment : BaseFragment() {

    /**
     * This is null before onCreateView and after onDestroyView.
     */
    var binding: MinistryMembersBinding? = null

    /**
     * The adapter is created with the fragment, so it outlives each view and is attached again
     * when the view is recreated.
     */
    val membersAdapter = MemberListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MinistryMembersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has set the binding, so the !! holds in that
        // order.
        val binding = binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = membersAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view on the back stack.
        binding = null
    }
}
