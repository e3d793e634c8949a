/*
 * Handles a click according to the action code given at construction. Each code casts target to a
 * different fragment type, so a wrong pairing fails with a ClassCastException. Code 0 switches
 * AddMemberFragment to its member tab. Code 1 launches ResetAndLoadLambda in the small-group view
 * model's scope. Any other code validates the form of PostFormImageFragment and then asks for
 * confirmation.
 */
package app.member

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.ticket.LoadCallback
import app.ticket.PostFormImageFragment
import app.smallgroup.ui.AddMemberFragment as SmallGroupAddMemberFragment
import app.smallgroup.ui.ResetAndLoadLambda
import app.ui.BaseFragment

class ClickActionListener(
    val target: BaseFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                (target as AddMemberFragment).selectMemberTab()
            }
            1 -> {
                val fragment = target as SmallGroupAddMemberFragment
                val selectedUser = fragment.viewModel.selectedUser
                // Nothing happens until the view model holds a selected user.
                if (selectedUser != null) {
                    val args = fragment.arguments
                    // This is -1 only when arguments are null; a bundle without the key gives 0.
                    val smallGroupId: Int = args?.getInt("intent_small_group_id") ?: -1
                    val viewModel = fragment.viewModel
                    val userId = selectedUser.userId ?: -1
                    CoroutineBuilders.launch(viewModel.viewModelScope, null, ResetAndLoadLambda(viewModel, smallGroupId, userId, null), 3)
                }
            }
            else -> {
                val fragment = target as PostFormImageFragment
                val nameBinding = fragment.binding!!
                val nameText = nameBinding.nameInput.getText()
                val name = nameText.toString()
                val phoneBinding = fragment.binding!!
                val phoneText = phoneBinding.phoneInput.getText()
                val phone = phoneText.toString()
                val emailBinding = fragment.binding!!
                val emailText = emailBinding.emailInput.getText()
                val email = emailText.toString()
                // Blank checks come first, so a blank name with a bad email reports missing
                // fields; the email pattern is checked only once all three fields are filled.
                if (name.isBlank() || phone.isBlank() || email.isBlank()) {
                    fragment.showSuccessDialog("Please input all mandatory fields")
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    fragment.showSuccessDialog("Please input valid email")
                } else {
                    // The three values go into LoadCallback, which is handed to the confirmation
                    // dialog rather than run here.
                    val submitAction = LoadCallback(fragment, name, email, phone)
                    fragment.showConfirmationDialog("Are you sure you want to submit this data?", null, null, null, null, submitAction)
                }
            }
        }
    }
}
