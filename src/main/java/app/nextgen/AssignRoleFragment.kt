/*
 * Lists NextGen entries from a repository search driven by the ids in the fragment's arguments,
 * and opens CatalogFragment with the tapped entry's id plus those same ids and role type.
 * onViewCreated first hooks up three observers, then copies the arguments into the view model, and
 * only then launches the search. The search reads gradeIdData, levelIdData and roleIdData, so it
 * must run after they are set.
 */
package app.nextgen

import app.player.BundleFactory
import app.databinding.RefreshListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch
import app.groupfilter.CategoryObserver
import app.groupfilter.DistrictObserver
import app.groupfilter.StatusObserver
import app.ui.home.NextGenAdapter
import app.ui.home.NextGenAdapter.NextGenClickListener
import app.ui.home.NextGenListAdapter

class AssignRoleFragment : ArtistAdapter(), NextGenClickListener {

    var binding: RefreshListBinding? = null
    val viewModel: AssignRoleViewModel by viewModels()
    val adapter = NextGenListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assign to Group")

        // Using viewLifecycleOwner ties these observers to the view, so they stop when
        // onDestroyView runs and are added again if the view is recreated.
        viewModel.memberIdLive.observe(viewLifecycleOwner, StatusObserver(1, this)::invoke)
        viewModel.gradeIdLive.observe(viewLifecycleOwner, CategoryObserver(1, this)::invoke)
        viewModel.levelIdLive.observe(viewLifecycleOwner, DistrictObserver(1, this)::invoke)

        // Bundle.getInt gives 0 for a missing key, so these ids are null only when arguments
        // itself is null. A missing grade id therefore reaches the search as 0, not null.
        viewModel.memberIdData = arguments?.getInt("intent_member_id")
        viewModel.gradeIdData = arguments?.getInt("intent_member_grade_id")
        viewModel.levelIdData = arguments?.getInt("intent_member_level")
        viewModel.roleIdData = arguments?.getInt("intent_selected_role_id")
        viewModel.userRoleIdData = arguments?.getInt("intent_user_role_id")
        // The arguments must hold a ManageRoleType under this key, because the cast targets a
        // non-null type.
        viewModel.manageRoleType = arguments?.getSerializable("intent_manage_role_type") as NextGenMemberAssignRoleDetailFragment.ManageRoleType

        val model = viewModel
        // Runs on each view creation, and the three observed streams are derived from the Listing
        // it posts to nextGenResult.
        model.viewModelScope.launch {
            model.nextGenResult.value = model.nextGenRepository.searchNextGen("", model.gradeIdData, null, "", "Open", model.levelIdData, model.roleIdData)
        }

        // Registers the row delegate under key 1 with this fragment as its listener, which is how
        // a tapped row reaches onNextGenSelected.
        adapter.delegates.put(1, NextGenAdapter(this))

        val mLayoutManager = LinearLayoutManager(requireContext())
        binding!!.list.apply {
            setHasFixedSize(true)

            adapter = this@AssignRoleFragment.adapter
            layoutManager = mLayoutManager
        }

        binding!!.refreshLayout.setOnRefreshListener(AddMemberViewModel(this))
    }

    /**
     * The ids come from the view model, not the arguments, so the values forwarded are the ones
     * stored in onViewCreated.
     */
    override fun onNextGenSelected(nextGen: NextGen) {
        val nextGenId = nextGen.id
        val memberId = viewModel.memberIdData
        val roleId = viewModel.roleIdData
        val nextGenRoleId = viewModel.userRoleIdData
        val manageRoleType = viewModel.manageRoleType

        val bundle = BundleFactory.create(nextGenId, memberId, "next_gen_id", "intent_member_id")
        bundle.putSerializable("intent_selected_role_id", roleId)
        bundle.putSerializable("intent_user_role_id", nextGenRoleId)
        bundle.putSerializable("intent_manage_role_type", manageRoleType)

        ScreenNavigator.replaceScreen(requireActivity(), CatalogFragment().apply {
            arguments = bundle
        }, false)
    }

}
