/*
 * Shows a next-gen member's detail list. Arguments are copied into the fragment's own
 * NextGenListViewModel, which derives the next-gen and request-card flags before the list load
 * starts. Results come back through LiveData observers, while button clicks and swipe refresh go
 * to listener classes. The hosting NextGenActivity's header gets a drawable in onStart, then the
 * view model's color in onResume.
 */
package app.nextgen.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.NextGenListBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.files.vm.FilterFragment
import app.eventfilter.NextGenStateObserver as BackgroundColorObserver
import app.ministry7.UiStateHandler as ExportResultObserver
import app.ui.events.TransferClickListener as DetailClickListener
import kotlinx.coroutines.launch
import java.util.Locale

open class NextGenDetailFragment : ManagedListFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    var binding: NextGenListBinding? = null

    val viewModel: NextGenListViewModel by viewModels()


    override fun onStart() {
        super.onStart()
        val rootView = (activity as NextGenActivity)
            .binding.header.headerBackground
        rootView.background = ContextCompat.getDrawable(requireContext(), R.drawable.next_gen_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(this, "")

        // A missing page_type, or null arguments, makes this cast to a non-null type throw.
        viewModel.pageType = arguments?.getSerializable("page_type") as FilterFragment.PageType
        // getInt yields 0 when the key is absent, so nextGenId is null only when there are no
        // arguments at all.
        viewModel.nextGenId = arguments?.getInt("next_gen_id")
        viewModel.userProfile = arguments?.getParcelable("user_profile_data")
        arguments?.getBoolean("is_from_select_child")
        viewModel.childId = arguments?.getInt("child_id")
        // A null anywhere in the chain compares unequal, so this is false, never null.
        viewModel.isNextGen =
            viewModel.userProfile?.churchAge?.churchAgeGroup?.name?.lowercase(Locale.getDefault()) == "nextgen"
        viewModel.primarySpouse =
            viewModel.userProfile?.userFamilyChild?.userFamily?.maleSpouse
        viewModel.secondarySpouse =
            viewModel.userProfile?.userFamilyChild?.userFamily?.femaleSpouse
        // Non-next-gen members need a highest small-group role; for next-gen members, one
        // non-empty list among the four spouse membership lists is enough.
        viewModel.showRequestCard = if (viewModel.isNextGen == false) {
            viewModel.userProfile?.smallGroupMemberRoleHighest != null
        } else {
            (viewModel.primarySpouse?.smallGroupMembersUser?.isNotEmpty() == true
                    || viewModel.primarySpouse?.smallGroupMembersUser2?.isNotEmpty() == true
                    || viewModel.secondarySpouse?.smallGroupMembersUser?.isNotEmpty() == true
                    || viewModel.secondarySpouse?.smallGroupMembersUser2?.isNotEmpty() == true)
        }
        // Starts before the observers below are attached; LiveData hands its latest value to late
        // observers, so an early result is still seen.
        viewModel.viewModelScope.launch(block = loadNextGenList(viewModel))

        /** list */
        viewModel.listResult.observe(viewLifecycleOwner, BackgroundColorObserver(1, this))

        /** save */
        viewModel.saveResult.observe(viewLifecycleOwner, ExportResultObserver(this, 1))

        /** buttons */
        binding!!.secondaryButton.setOnClickListener(DetailClickListener(4, this))

        /** swipe to refresh */
        binding!!.swipeRefresh.setOnRefreshListener(NextGenRefreshListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = NextGenListBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Update the background color when this fragment becomes visible.
        val rootView = (activity as NextGenActivity).binding.header.headerBackground
        // Get the color from the ViewModel that this fragment owns.
        val colorString = viewModel.backgroundColor
        // setBackgroundColor replaces the drawable set in onStart, so from each resume on the
        // header shows a plain color.
        rootView.setBackgroundColor(processColorFromNextGenBackgroundColor(colorString))
    }

    private fun processColorFromNextGenBackgroundColor(input: String?): Int {
        // A null color falls back to light grey; a string parseColor cannot read throws
        // IllegalArgumentException.
        return Color.parseColor(input ?: "#DDDDDD")
    }
}
