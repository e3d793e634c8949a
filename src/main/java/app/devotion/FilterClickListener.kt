/*
 * Handles two kinds of click, chosen by type. Type 0 treats target as DevotionActivity and clears
 * its filter, resets the view model's options and date to null, and reloads page 1. Any other type
 * treats target as ChildSelectFragment: it maps the children to ChildSelectViewModel.Data, stores
 * them as JSON and launches LoadMerchandiseCoroutine.
 */
package app.devotion

import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.program.ChildSelectFragment
import app.program.ChildSelectViewModel
import app.program.LoadMerchandiseCoroutine
import com.google.gson.Gson
import id_.norrilor.android.feature.devotion.DevotionActivity
import java.util.ArrayList

class FilterClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A target of the wrong class for the type throws ClassCastException.
                val activity = target as DevotionActivity
                activity.binding.filterButton.isSelected = false
                activity.binding.filterContainer.removeViewAt(0)
                activity.viewModel.filterOptionsLiveData.value = null
                activity.viewModel.dateLiveData.value = null
                activity.viewModel.loadPage(1)
            }
            else -> {
                val children = ArrayList<ChildSelectViewModel.Data>()
                val childSelectFragment = target as ChildSelectFragment
                // The flag is true only when the program status, lowercased, equals "waiting
                // list". The name is the child's own when there is no user, and otherwise the
                // user's full name.
                childSelectFragment.viewModel.childList.value?.forEach {
                    children.add(
                        ChildSelectViewModel.Data(
                            it.child?.program?.status?.lowercase() == "waiting list",
                            it.child?.id,
                            if (it.child?.user == null) it.child?.name else it.child?.user?.fullName,
                            it.child?.program?.name,
                            it.child?.program?.programCode?.name,
                        )
                    )
                }

                // The list is empty when childList is null or empty; in that case a message dialog
                // is shown instead.
                if (children.isEmpty()) {
                    childSelectFragment.showSuccessDialog("Please select at least 1 child")
                } else {
                    childSelectFragment.viewModel.selectedChild = Gson().toJsonTree(children).toString()
                    val viewModel = childSelectFragment.viewModel
                    CoroutineBuilders.launch(viewModel.viewModelScope, null, LoadMerchandiseCoroutine(viewModel, null), 3)
                }
            }
        }
    }
}
