/*
 * Runs the current query again from page 1 when the search field loses focus, for either the
 * member or the volunteer invite screen. The public constructors set exactly one of the two
 * fragments, and the null one decides which branch runs.
 */
package app.member

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ministry7.InviteVolunteerListFragment
import app.ministry7.loadMembers as loadVolunteers
import kotlinx.coroutines.launch

class SearchFocusListener2 private constructor(
    private val fragment: InviteMemberFragment?,
    private val volunteerFragment: InviteVolunteerListFragment?
) : View.OnFocusChangeListener {

    constructor(fragment: InviteMemberFragment) : this(fragment, null)

    /** The volunteer invite screen's search field: the same rerun through its own view model. */
    constructor(fragment: InviteVolunteerListFragment) : this(null, fragment)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Any focus loss with the volunteer fragment set goes to this branch, so the else branch
        // only runs when the member constructor was used.
        if (!hasFocus && volunteerFragment != null) {
            volunteerFragment.viewModel.apply {
                // This query is a non-null String, while the member view model's query is
                // nullable, hence isBlank here and isNullOrBlank below.
                if (!query.isBlank()) {
                    val nextQuery = query
                    page = 1
                    query = nextQuery
                    // loadVolunteers runs now, and whatever it returns becomes the coroutine's
                    // block.
                    viewModelScope.launch(block = loadVolunteers(this, 1, nextQuery))
                }
            }
        } else if (!hasFocus) {
            fragment!!.viewModel.apply {
                if (!query.isNullOrBlank()) {
                    val nextQuery = query!!
                    page = 1
                    query = nextQuery
                    viewModelScope.launch {
                        loadMembers(this@apply, 1, nextQuery)
                    }
                }
            }
        }
    }
}
