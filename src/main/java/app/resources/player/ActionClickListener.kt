/*
 * Turns a view click into an action on one of three screens, chosen by the integer type fixed at
 * construction, with the held fragment cast to the class that type expects. Type 0 refetches the
 * resource count through the resources activity's view model, type 1 checks the invite form before
 * confirming and launching the invite, and any other type moves the search screen back to its
 * first tab.
 */
package app.resources.player

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ministry7.InviteVolunteerFragment
import app.profile.ui.SearchFragment
import app.ui.AlertDialogClickListener
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch

class ActionClickListener(val type: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = fragment as AudioPlayerFragment2
                val activity = fragment.activity as ResourcesActivity
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.fetchResourceCount()
                }
            }

            1 -> {
                val fragment = fragment as InviteVolunteerFragment
                // The invite needs a candidate and at least one selected position; if either is
                // missing, only a message dialog appears and no confirmation is offered.
                if(fragment.viewModel.candidate == null || fragment.viewModel.selectedPositions.isEmpty()){
                    fragment.showSuccessDialog("Please input all fields")
                } else {
                    fragment.showConfirmationDialog(
                        "Are you sure you want to invite this candidate?",
                        successClick = object : AlertDialogClickListener{
                            override fun onClick() {
                                fragment.viewModel.launchVolunteer()
                            }
                        }
                    )
                }
            }

            else -> {
                val fragment = fragment as SearchFragment
                fragment.updateTabSelection(0)
            }
        }

    }
}
