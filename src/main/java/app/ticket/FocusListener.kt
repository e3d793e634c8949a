/*
 * Shows the loading bar when the watched view loses focus; if the query is not blank, it also
 * resets the view model to page 1 and reloads that page in viewModelScope. Regaining focus hides
 * the bar.
 */
package app.ticket

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.LoadingBarBinding
import kotlinx.coroutines.launch

public class FocusListener(
    private val owner: TicketCompanionFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Throws if the owner's binding is null.
            val binding: LoadingBarBinding = owner.binding!!
            binding.root.visibility = View.VISIBLE
            // A blank query leaves the bar visible without starting a load.
            if (!owner.viewModel.query.isBlank()) {
                val viewModel: TicketViewModel = owner.viewModel
                val query = owner.viewModel.query
                viewModel.page = 1
                viewModel.query = query
                // Reloads the first page of results for the current query.
                viewModel.viewModelScope.launch {
                    viewModel.loadPage(1, query)
                }
            }
        } else {
            val binding: LoadingBarBinding = owner.binding!!
            binding.root.visibility = View.GONE
        }
    }
}
