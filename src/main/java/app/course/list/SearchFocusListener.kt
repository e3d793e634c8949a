package app.course.list

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Leaving the family-user search field searches again from the first page, when a query is typed. */
class SearchFocusListener(private val fragment: FamilyUserAddFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val vm = fragment.viewModel
        if (!hasFocus && vm.query.isNotBlank()) {
            vm.page = 1
            vm.viewModelScope.launch(block = ApplySearchCoroutine(vm, 1, vm.query))
        }
    }
}
