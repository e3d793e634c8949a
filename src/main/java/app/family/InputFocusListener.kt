/*
 * Shows the hint when the field loses focus and reruns the view model's search for a non-blank
 * query; hides the hint while the field has focus.
 */
package app.family

import android.view.View

class InputFocusListener(private val fragment: FamilyUserAddFragment2) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        if (!hasFocus) {
            fragment.binding!!.hint.visibility = View.VISIBLE

            if (!fragment.viewModel.searchQuery.isBlank()) {
                fragment.viewModel.search(fragment.viewModel.searchQuery)
            }
        } else {
            fragment.binding!!.hint.visibility = View.GONE
        }
    }

}
