/*
 * When the search field loses focus, runs the list view model's search with its current query,
 * unless that query is blank.
 */
package app.ministry7

import android.view.View

class SearchFocusListener(private val owner: InviteVolunteerListFragment) : View.OnFocusChangeListener {

        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                return
            }

            val f = owner
            if (f.viewModel.query.isBlank()) {
                return
            }

            f.viewModel.searchQuery(f.viewModel.query)
        }

    }
