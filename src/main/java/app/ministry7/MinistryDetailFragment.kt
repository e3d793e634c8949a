/*
 * Reads a ministry id, member id and member name from the fragment arguments into
 * TeammatesViewModel, starts loading, then observes three LiveData values, each through a handler
 * built with this fragment and a mode number. The binding is created in onCreateView and cleared
 * in onDestroyView. onViewCreated runs between those two, which is why binding!! holds there.
 */
package app.ministry7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.DropdownGroupBinding
import app.di2.MinistryStateObserver
import app.resources.player.StateUpdateFunction

class MinistryDetailFragment : HiltMinistryFragment() {

    val viewModel by viewModels<TeammatesViewModel>()
    var binding: DropdownGroupBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0, not null, for a missing key. These ids are null only when the whole
        // arguments bundle is null.
        viewModel.ministryId = arguments?.getInt("intent_ministry_id")
        viewModel.memberId = arguments?.getInt("intent_member_id")
        viewModel.memberName = arguments?.getString("intent_member_name")

        // LiveData replays its latest value when an observer attaches, so a result posted before
        // the observers below are added is still delivered.
        viewModel.load()

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding has
        // been set to null.
        viewModel.teams.observe(viewLifecycleOwner, Observer(MinistryStateObserver(this, 2)))

        viewModel.positionsId.observe(viewLifecycleOwner, Observer(StateUpdateFunction(1, this)))

        viewModel.save.observe(viewLifecycleOwner, Observer(ResultCallback(this, 0)))

        binding!!.root.setOnClickListener(MultiActionClickListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        val itemView = DropdownGroupBinding.inflate(inflater, container, false)
        binding = itemView
        return itemView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
