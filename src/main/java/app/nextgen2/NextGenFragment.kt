/*
 * Shows the next-gen screen and reloads both of its data sources on swipe-to-refresh. The info
 * load starts in onViewCreated and yields the small groups, which are rendered and cached in
 * viewModel.smallGroups for the options menu. The selections load runs on each onStart and yields
 * requestList plus the cards that NextGenStateHandler draws through addSelectionCard. onStart sets
 * viewType and userData from the arguments.
 */
package app.nextgen2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.NextGenBinding
import app.feature.api.MessageCardView
import app.ministry3.NextGenStateHandler
import app.smallgroup2.SmallGroupInfoFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.ui.BaseFragment

class NextGenFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the ?. calls do nothing once the view
     * is gone.
     */
    var binding: NextGenBinding? = null
    val viewModel by viewModels<NextGenViewModel>()

    /**
     * Read by addSelectionCard: age is the title, name the subtitle, availability the warning
     * flag, and bgColor and topColor the colours.
     */
    data class NextGenSelectionData(
        val age: String? = null,
        val name: String? = null,
        val description: String? = null,
        val availability: Boolean? = null,
        val bgColor: String? = null,
        val topColor: String? = null,
    )

    companion object {
        /** A card's data under the names the selections observer gives them (same order). */
        fun SelectionData(
            title: String?, subtitle: String?, description: String?, showDescription: Boolean?,
            color1: String?, color2: String?
        ) = NextGenSelectionData(title, subtitle, description, showDescription, color1, color2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = viewModel.nextGenRepository.loadFeatureName(),
        )

        // requestsState is mapped from _childrenState, so this renders each selections load's
        // requests, or an empty list.
        viewModel.requestsState.observe(viewLifecycleOwner) {
            binding?.requestList?.render(NextGenRequestsController(it, this))
        }

        // childrenState comes from the info load's nextGenDescriptions; the menu is rebuilt so the
        // info item follows the new list.
        viewModel.childrenState.observe(viewLifecycleOwner) {
            resetFilter()
            binding?.smallGroups?.render(SmallGroupController(it, this))

            // A fresh list, so groups from an earlier load do not stay.
            viewModel.smallGroups = ArrayList()
            for (group in it) {
                viewModel.smallGroups?.add(group)
            }
            activity?.invalidateOptionsMenu()
        }
        // The selections (requests, members, other children) as cards.
        viewModel._childrenState.observe(viewLifecycleOwner, NextGenStateHandler(this, 1))
        // isRefreshing is cleared at once, not when the loads finish, because both fetches only
        // launch coroutines.
        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.fetchRequests()
            viewModel.fetchSelections()
            binding?.swipeRefresh?.isRefreshing = false
        }

        // Only the info load starts here; selections load in onStart.
        viewModel.fetchRequests()
    }

    /** Clears the selection cards and has their observer draw them again from the last selections load (it may have come first). */
    fun resetFilter() {
        binding?.selectionContainer?.removeAllViews()
        // Re-assigning the same value re-notifies _childrenState's observers, so the cards are
        // drawn again; with no finished load the value is null and nothing is drawn. This does not
        // loop back, since childrenState maps _requestsState.
        viewModel._childrenState.value?.let { viewModel._childrenState.value = it }
    }

    fun addSelectionCard(data: NextGenSelectionData, onClick: () -> Unit) {
        val card = MessageCardView(requireContext()).apply {
            setTitle(data.age ?: "")
            setSubtitle(data.name ?: "")
            setBody(data.description ?: "")
            // Colours apply only when both are set; Color.parseColor throws on a string it cannot
            // parse.
            if (data.bgColor != null && data.topColor != null) {
                setColor(
                    bgColor = Color.parseColor(data.bgColor),
                    barColor = Color.parseColor(data.topColor)
                )
            }
            // A null availability shows no warning.
            setWarning(data.availability ?: false)
            setClick(onClick)
        }

        // Cards stack in the order they are added; only resetFilter empties the container.
        binding!!.selectionContainer.addView(card)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = NextGenBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater){
        inflater.inflate(R.menu.next_gen_small_group_menu, menu)

        val infoItem = menu.findItem(R.id.action_ngc_small_group)

        // A null list, as before the first info load, hides the item just like an empty one.
        if(viewModel.smallGroups?.isEmpty() == false) {
            infoItem.isVisible = true
        } else {
            infoItem.isVisible = false
        }
    }

    fun showSmallGroupInfo(smallGroupList: ArrayList<SmallGroupInfo>?) {
        if (smallGroupList.isNullOrEmpty()) return
        val infoFragment =
            SmallGroupInfoFragment()

        val bundle = Bundle()

        // The list goes in the arguments; with isCancelable false, back or an outside touch does
        // not dismiss the dialog.
        bundle.putParcelableArrayList("small_group_info", smallGroupList)

        infoFragment.arguments = bundle

        infoFragment.isCancelable = false

        infoFragment.show(parentFragmentManager, "next_gen_info")
    }

    override fun onStart() {
        super.onStart()

        // The cast throws when the argument is missing or of another type.
        viewModel.viewType = arguments?.getSerializable("view_type") as NextGenActivity.NextGenViewType
        viewModel.userData = arguments?.getParcelable("user_data")

        // Runs on every start, so returning to the screen reloads the selections and redraws the
        // cards.
        viewModel.fetchSelections()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_ngc_small_group -> {
                // Shows the list cached from the last info load.
                showSmallGroupInfo(viewModel.smallGroups)
                true
            }
            else ->{
                super.onOptionsItemSelected(item)
            }
        }
    }
}
