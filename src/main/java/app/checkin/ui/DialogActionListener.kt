/*
 * Handles clicks for three kinds of screen, chosen by the type code. Type 0 dismisses a
 * SimpleDialog. Type 1 confirms the child picked in ChooseChildFragment and starts a child search.
 * Any other code reads the checked ticket in TicketSelectionSheet and loads tickets. The listener
 * object must match the type, or the cast fails.
 */
package app.checkin.ui

import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.member.ui.childSearchCoroutine
import app.member.ui.ChooseChildFragment
import app.menu.AlertHelper
import app.ticket.LoadTicketsCoroutine
import app.ticket.TicketSelectionSheet
import kotlinx.coroutines.launch

class DialogActionListener(
    val listener : View.OnCreateContextMenuListener,
    val type     : Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                listener as SimpleDialog
                listener.dismiss()
            }
            1 -> {
                listener as ChooseChildFragment
                val viewModel = listener.viewModel
                // Takes the first item whose selected flag is exactly true. Items with a null flag
                // count as unselected.
                val selectedUser = viewModel.childItemsLiveData.value?.find {
                    it.selected == true
                }?.child
                viewModel.selectedChild = selectedUser
                if (viewModel.selectedChild == null) {
                    // Nothing selected: an alert is shown and no search starts.
                    listener.showSuccessDialog("Please select child")
                    return
                }
                val selectedChild = viewModel.selectedChild!!
                val userId = viewModel.userId
                val childId = selectedChild.id
                // A child with no user is searched with the view model's userId and the child's
                // id. Otherwise the child id is passed with null.
                if (selectedChild.user == null)
                    viewModel.viewModelScope.launch { childSearchCoroutine(viewModel, userId, childId) }
                else
                    viewModel.viewModelScope.launch { childSearchCoroutine(viewModel, childId, null) }
            }
            else -> {
                listener as TicketSelectionSheet
                val checkedId = listener.binding!!.group.checkedRadioButtonId
                // -1 is the RadioGroup value for no checked button.
                if (checkedId == -1) {
                    AlertHelper.showAlert(listener.requireContext(), "", "Please select event.")
                    return
                }
                val radioButton = listener.binding!!.group.findViewById<RadioButton>(checkedId)
                // The radio button's view id is stored as the ticket id, so the sheet must give
                // each button its ticket's id.
                listener.viewModel.value.selectedTicketId = radioButton!!.id
                listener.viewModel.value.viewModelScope.launch(
                    block = LoadTicketsCoroutine(listener.viewModel.value)
                )
            }
        }
    }
}
