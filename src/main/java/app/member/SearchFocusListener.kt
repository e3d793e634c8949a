/*
 * Once the search field loses focus, runs a search for the query the view model holds, unless it
 * is blank.
 */
package app.member

import android.view.View

class SearchFocusListener(private val fragment: MemberInviteFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val query = fragment.viewModel.query
            if (!query.isBlank()) {
                fragment.viewModel.leadSearchTerm(query)
            }
        }
    }

}
