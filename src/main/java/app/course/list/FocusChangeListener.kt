package app.course.list

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Hides the root view while focused; on focus loss restarts a non-blank query from the first page.
 */
class FocusChangeListener(private val parent: FamilyUserAddFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val binding = parent.binding
        // The root stays hidden while focused and is shown again on focus loss.
        binding!!.root.visibility = if (hasFocus) View.GONE else View.VISIBLE
        val vm = parent.viewModel
        // A search only restarts on focus loss when the query is not blank.
        if (!hasFocus && !vm.query.isBlank()) {
            val q = vm.query
            // The page resets to 1 so results start over.
            vm.page = 1
            vm.query = q
            vm.viewModelScope.launch(block = ApplySearchCoroutine(vm, 1, q))
        }
    }
}
