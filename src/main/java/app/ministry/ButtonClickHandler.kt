/*
 * Handles a click in one of four ways, picked by the kind code given at construction, and casts
 * the stored target to the type that code expects. Kind 0 folds or unfolds a ministry group row,
 * and kind 1 opens assignment details. Kind 2 switches a search tab, and any other kind confirms a
 * disclaimer dialog. The cast runs only on click, so a target that does not match its kind fails
 * then, not when the handler is built.
 */
package app.ministry

import id_.norrilor.android.R
import android.view.View
import android.widget.Toast
import app.assignment.ui.AssignmentDetailFragment
import app.ministry.assignment.MinistryAssignmentDetailFragment
import app.player.BundleFactory
import app.profile.ui.SearchFragment
import support.SupportCreateDisclaimerDialog
import id_.norrilor.android.feature.common.ScreenNavigator
import androidx.core.content.ContextCompat

/**
 * target must be a MinistryGroupViewHolder for kind 0, a MinistryAssignmentDetailFragment for 1, a
 * SearchFragment for 2, and a SupportCreateDisclaimerDialog for any other value.
 */
class ButtonClickHandler(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as MinistryGroupAdapter.MinistryGroupViewHolder
                val binding = holder.binding
                // The visibility before the click decides both the new visibility and which end
                // drawable the title gets: a visible list becomes GONE, and a hidden one becomes
                // VISIBLE.
                if (binding.list.visibility == View.VISIBLE) {
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.icon_minus_rounded
                        ), null
                    )
                    binding.list.visibility = View.GONE
                } else {
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.icon_plus_rounded
                        ), null
                    )
                    binding.list.visibility = View.VISIBLE
                }
            }

            1 -> {
                val fragment = target as MinistryAssignmentDetailFragment
                val campusId = fragment.viewModel.assignmentId
                val roleId = fragment.viewModel.masterId
                val campusName = fragment.viewModel.ministryId

                // The assignment and master ids go to BundleFactory.of with their two key names,
                // and the ministry id is then added under its own key before the bundle becomes
                // the new fragment's arguments.
                BundleFactory.of(
                    campusId, roleId,
                    "intent_ministry_assignment_id", "intent_ministry_master_id"
                ).also {
                    it.putSerializable("intent_ministry_id", campusName)
                }.also {
                    val detailFragment = AssignmentDetailFragment()
                    detailFragment.setArguments(it)
                    ScreenNavigator.Companion.navigate(fragment.navigationController, detailFragment, false, 14)
                }
            }

            2 -> (target as SearchFragment).updateTabSelection(2)
            else -> {
                val fragment = target as SupportCreateDisclaimerDialog
                val binding = fragment.binding!!
                // An unchecked box leaves the dialog open with only a long toast; confirmed is set
                // before dismiss, so it is already true when dismissal runs.
                if (binding.checkBox.isChecked) {
                    fragment.confirmed = true
                    fragment.dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), "Please tick checkbox above", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
