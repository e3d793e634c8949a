package app.family

import android.view.View

/**
 * The search box of the family member search (FamilyUserAddFragment2): when it loses focus with
 * a query typed, the search restarts from page 1, as submitting does.
 */
class FamilyUserFocusListener(private val fragment: FamilyUserAddFragment2) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val viewModel = fragment.getViewModel()
        if (viewModel.query.isNotBlank()) {
            viewModel.page = 1
            viewModel.loadData(1, viewModel.query)
        }
    }
}
