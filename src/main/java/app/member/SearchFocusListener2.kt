package app.member

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchFocusListener2(private val fragment: InviteMemberFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus reruns a non-blank query from page 1, so typed but unsubmitted text is
        // still searched.
        if (!hasFocus) {
            fragment.viewModel.apply {
                if (!query.isBlank()) {
                    val nextQuery = query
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
