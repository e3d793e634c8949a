/*
 * Sends a click to one of four fragment actions chosen by a kind code, and casts the BaseFragment
 * target to the type that code needs. Kinds 0 to 2 each do one step: they open the ministry
 * activity, show the edit controls, or select search tab 1. Any other kind reads the role checked
 * in a radio group and stores its label on the view model. It then either asks for confirmation or
 * starts a load straight away.
 */
package app.ministry

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import app.ministry7.VolunteerFragment
import app.profile.ui.SearchFragment
import app.smallgroup5.LaunchLoadAction
import app.smallgroup5.LoadLeaderResultCoroutine
import app.smallgroup5.RoleSelectFragment
import app.ui.BaseFragment
import norrilor.android.feature.ministry.MinistryActivity
import norrilor.android.feature.ministry.MinistryFragment
import kotlinx.coroutines.launch

class ClickRouter(
    private val target: BaseFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MinistryFragment
                // Only the ASSISTME destination is passed, and every other argument is null.
                MinistryActivity.Companion.newIntent(fragment.requireActivity(), null, null, null, null, null, null, MinistryActivity.Destination.ASSISTME)
                    .also { fragment.startActivity(it) }
            }

            1 -> {
                val fragment = target as VolunteerFragment
                val binding = fragment.binding!!
                binding.editContainer.visibility = View.VISIBLE
                binding.actionButtons.visibility = View.VISIBLE
                binding.editButton.visibility = View.GONE
            }

            2 -> (target as SearchFragment).updateTabSelection(1)
            else -> {
                val fragment = target as RoleSelectFragment
                // This is null when the fragment has no view or no button is checked, since
                // findViewById returns null for the unchecked id.
                val selectedRadioButton = fragment.view?.let { popup ->
                    val binding = fragment.binding!!
                    popup.findViewById<RadioButton>((binding.roleGroup as RadioGroup).checkedRadioButtonId)
                }
                val selectedRole = fragment.viewModel.roles.firstOrNull {
                    it.nameDisplay == selectedRadioButton?.text.toString()
                }
                // A label that matches no role gives -1. With no button found, text.toString()
                // gives the string "null", and memberDetail receives that string too.
                val roleId = selectedRole?.roleId ?: -1
                fragment.viewModel.memberDetail = selectedRadioButton?.text.toString()
                
                // Ids above 1 wait for the confirmation dialog. Otherwise the load starts at once
                // with true for every id but 0, so -1 and 1 pass true and 0 passes false.
                if (roleId > 1) {
                    BaseFragment.showConfirmationDialog(
                        fragment,
                        "Are you sure you want to save the changes?",
                        null,
                        null,
                        null,
                        null,
                        LaunchLoadAction(fragment),
                        126
                    )
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        block = LoadLeaderResultCoroutine(viewModel, roleId != 0)
                    )
                }
            }
        }
    }
}
