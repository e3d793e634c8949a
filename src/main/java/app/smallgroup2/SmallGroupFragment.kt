/*
 * Base screen for one small group. onCreate reads the group and member ids from the arguments and
 * launches LoadRangeAction and LoadStatusAction on the view model's scope. onActivityCreated
 * attaches observers, and its StateObserver fills the view model from the loaded details and then
 * calls onSmallGroupLoaded. The background color lives in the view model's selectedId and is
 * applied again on resume, and an OK result for request 100 or 101 reloads the group.
 */
package app.smallgroup2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.family.ResponseStateObserver
import app.menu.Resource2
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.data.model.SmallGroupRole
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import kotlinx.coroutines.launch

open class SmallGroupFragment : app.hilt.InjectableScreenFragment() {

    val viewModel: SmallGroupViewModel3 by viewModels()

    /**
     * The cast throws if the fragment sits in any activity other than SmallGroupActivity.
     */
    final override fun onStart() {
        super.onStart()
        (activity as SmallGroupActivity).binding.content.backgroundView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_white_box)
    }

    /** Hook for the screens built on this one to set up their views when created. */
    open fun setupViews() {}

    open fun onSmallGroupLoaded() {
        // extension hook: called when small group data is loaded
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar(viewModel.smallGroupRepository.fetchSmallGroupName())
        // selectedId holds a color string that stays null until the details load, so white shows
        // first.
        applyBackgroundColor(viewModel.selectedId ?: "#FFFFFF")
        // The cast is to a non-null type, so a missing intent_role argument throws here.
        viewModel.selectedRole = arguments?.getSerializable("intent_role") as SmallGroupRole
        viewModel.result.observe(viewLifecycleOwner, ResponseStateObserver(this, 1))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this, 0))
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 0))

    }

    fun applyBackgroundColor(color: String) {
        (activity as SmallGroupActivity).binding.content.backgroundView.setBackgroundColor(Color.parseColor(color))
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a result other than OK, is ignored.
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadSmallGroup()
                }
            }

            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadSmallGroup()
                }
            }
        }
    }

    fun loadSmallGroup() {
        // -1 marks a missing argument, and both ids are read again on each reload.
        viewModel.selectedIndex = arguments?.getInt("small_group_id", -1) ?: -1
        viewModel.pendingIndex = arguments?.getInt("small_group_member_id", -1) ?: -1
        val smallGroupId = viewModel.selectedIndex
        val pendingId = viewModel.pendingIndex
        viewModel.mutableState.value = Resource2.Loading(null)
        viewModel.viewModelScope.launch {
            LoadRangeAction(
                viewModel,
                smallGroupId,
                pendingId
            )(this)
        }
        // The status load runs in its own coroutine, so the two loads may finish in either order.
        viewModel.viewModelScope.launch { LoadStatusAction(viewModel)(this) }
    }

    fun showGroupInfoDialog(data: ArrayList<SmallGroupInfo>?) {
        // A null or empty list shows no dialog, and the dialog that is shown ignores back presses
        // and outside taps.
        if (!data.isNullOrEmpty()) {
            val bundle =
                Bundle().apply { putParcelableArrayList("small_group_info", data) }
            val dialog =
                SmallGroupInfoFragment().apply {
                    arguments = bundle
                    isCancelable = false
                }
            dialog.show(parentFragmentManager, "small_group_info")
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        loadSmallGroup()
    }

    final override fun onResume() {
        super.onResume()
        // This runs after onStart, so the color replaces the drawable that onStart just set.
        applyBackgroundColor(viewModel.selectedId ?: "#FFFFFF")
    }
}
