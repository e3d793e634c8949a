/*
 * Handles a click for one of two screens, chosen by type. With 0 it moves the position fragment to
 * its info tab; any other value reads the checked role on the next-gen select screen. With no role
 * checked it shows a prompt. Otherwise it sets assistantOnly when the lowercased role text equals
 * "assistant", then launches NextGenLoadJob for the selected id in that view model's scope.
 */
package ministry.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.member.NextGenLoadJob
import app.member.NextGenSelectFragment
import common.launch
import java.util.Locale

internal class RoleSelectClickListener(
    private val type: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (fragment as MinistryPositionFragment).showInfoTab()
            else -> {
                val selectFragment = fragment as NextGenSelectFragment
                // With nothing checked the group's id is -1, which finds no view and gives null.
                val checkedButton: TextView? = selectFragment.view?.findViewById<RadioButton>(
                    selectFragment.binding!!.group.checkedRadioButtonId
                )
                if (checkedButton == null) {
                    selectFragment.showSuccessDialog("Please select role")
                } else {
                    selectFragment.getViewModel().assistantOnly = checkedButton.text.toString()
                        .lowercase(Locale.getDefault()) == "assistant"
                    val viewModel = selectFragment.getViewModel()
                    val selectedId = selectFragment.getViewModel().selectedId
                    viewModel.viewModelScope.launch {
                        NextGenLoadJob(viewModel, selectedId).invoke(this)
                    }
                }
            }
        }
    }
}
