package app.smallgroup.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InputFocusListener(
  private val fragment: AddMemberSearchFragment,
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    /** reload the first page for a non-blank query once the search field loses focus */
    if(!hasFocus) {
      if (!fragment.viewModel.query.isBlank()) {
        fragment.viewModel.apply {
          // Resetting to page 1 makes MemberListObserver show the dialog and replace the list
          // instead of appending.
          page = 1
          query = fragment.viewModel.query
          searchJob?.cancel()
          searchJob = viewModelScope.launch(block = LoadPageCoroutine(this, page, query))
        }
      }
    }
  }
}
