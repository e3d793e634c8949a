/*
 * Reacts to the campus-list result of the prayer/praise form. On success it removes the loading
 * dots, caches the campuses in the view model, fills the campus dropdown with their names, and
 * preselects the only campus when there is exactly one. On error it removes the dots and passes
 * the throwable to the fragment's error handling. Loading states are ignored here.
 */
package app.ministry.ui

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.CampusServiceResponse
import id_.norrilor.android.feature.common.form.DropdownFormField

class CampusesObserver(private val fragment: PrayerPraiseFragment) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        // The cast throws for null or for any value that is not a Resource2.
        val result = value as Resource2<*>
        when (result) {
            is Resource2.Loading<*> -> {
            }
            is Resource2.Success<*> -> {
                LoadingIndicator.removeLoadingDots(fragment.binding!!.contentLayout)
                
                // A null response is stored as an empty list, so the dropdown simply gets no
                // options, and a null campus name becomes an empty string.
                val response = result.data as CampusServiceResponse?
                fragment.viewModel.campuses = response?.campuses ?: ArrayList()
                
                DropdownFormField.setOptions(
                    fragment.binding!!.campusDropdown,
                    ArrayList(fragment.viewModel.campuses?.map { it.name ?: "" } ?: emptyList())
                )

                val list = fragment.viewModel.campuses
                // For example, a single campus named North is typed straight into the dropdown,
                // while zero or two campuses leave it empty for the user.
                if (list != null && list.size == 1) {
                    fragment.binding!!.campusDropdown.setText(fragment.viewModel.campuses?.get(0)?.name)
                }
            }
            is Resource2.Error<*> -> {
                LoadingIndicator.removeLoadingDots(fragment.binding!!.contentLayout)
                fragment.handleError(result.throwable, fragment.binding!!.contentLayout, null)
            }
        }
    }
}
