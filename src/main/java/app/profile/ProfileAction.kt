/*
 * Runs one action on the fragment it was built with, chosen by a numeric type, and returns a real
 * value only for type 0. Type 0 returns the app preferences for a settings screen. Type 1 checks
 * that a rejection reason was given and then launches a request-loading coroutine. Type 2 launches
 * a replacement-details task, and any other type opens the profile detail screen. The fragment's
 * class must match the type, or the cast throws.
 */
package app.profile

import android.content.Intent
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.data.dao.AppPreferences
import app.ministry.LoadRequestsCoroutine
import app.ministry.RequestFragment
import app.ministry.assignment.LoadReplacementDetailsTask
import app.ministry.assignment.ReplacementDetailFragment as MinistryAssignmentModels
import app.profile.ui.SearchFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity
import kotlinx.coroutines.launch

class ProfileAction(val fragment: BaseFragment, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(type){
            0 -> {
                // Preferences are looked up through the hosting activity, so the fragment must be
                // attached or requireActivity throws.
                return AppPreferences.getInstance((fragment as SettingsFragment).requireActivity())
            }
            1 -> {
                val fragment = fragment as RequestFragment
                val id = fragment.binding!!.radioGroup.checkedRadioButtonId
                val selectedButton: RadioButton? = fragment.binding!!.root.findViewById(id)
                // Free text must be non-blank when no button is found for the checked id or when
                // the others option is checked.
                if(selectedButton == null || selectedButton.id == R.id.others) {
                    val reason = fragment.binding!!.reasonField.text
                    if( reason == null || reason.isBlank()){
                        fragment.showErrorDialog("Please select a reason for your rejection to give us feedback. Thank you!")
                        return Unit
                    }
                }
                // The checked button's label takes priority, and the free text is used only when
                // no button is found.
                var selected = fragment.binding!!.root.findViewById<RadioButton>(
                    fragment.binding!!.radioGroup.checkedRadioButtonId
                )?.text?.toString() ?: fragment.binding!!.reasonField.text.toString()
                // A button labelled other, in any letter case, also defers to the free text, which
                // must then be non-blank.
                if (selected.equals("other", ignoreCase = true)){
                    selected = fragment.binding!!.reasonField.text.toString()
                    if(selected.isBlank()){
                        fragment.showErrorDialog("Please input reason of your rejection to give us feedback. Thank you!")
                        return Unit
                    }
                }
                val viewModel = fragment.viewModel
                // The coroutine runs in the view model's scope, so it ends with the view model,
                // not with the fragment's view.
                viewModel.viewModelScope.launch(
                    block = LoadRequestsCoroutine(viewModel, selected)
                )
            }
            2 -> {
                val model = fragment as MinistryAssignmentModels
                val viewModel = model.viewModel
                viewModel.viewModelScope.launch(block = LoadReplacementDetailsTask(viewModel))
            }
            else -> {
                val fragment = fragment as SearchFragment
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        ProfileDetailActivity::class.java
                    )
                )
                return Unit
            }
        }
        return Unit
    }
}
