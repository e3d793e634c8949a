/*
 * When the view it is attached to loses focus, this shows the hint and, if the query is not blank,
 * restarts the user search at page 1 in the view model's coroutine scope; gaining focus hides the
 * hint.
 */
package app.family

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SpouseInputFocusListener(private val spouseFragment: FamilyUserAddFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            spouseFragment.binding!!.hint.visibility = View.VISIBLE
            if (!spouseFragment.viewModel.query.isBlank()) {
                val viewModel = spouseFragment.viewModel
                val query = spouseFragment.viewModel.query
                viewModel.query = query
                viewModel.page = (1)
                viewModel.viewModelScope.launch {
                    viewModel.searchUsers(1, query)
                }
            }
            return
        }

        spouseFragment.binding!!.hint.visibility = View.GONE
    }

}
