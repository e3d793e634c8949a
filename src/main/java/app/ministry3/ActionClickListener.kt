package app.ministry3

import android.view.View
import app.files.vm.FilterFragment
import app.files.vm.FilterFragment.PageType
import app.nextgen2.NextGenFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The action button of the NextGen screen's empty state (kind 1): with no child, request or
 * membership to show, it opens the join list with its filter, for the screen's user (its request
 * carries the user's own id, as the other openers of the join list pass it).
 */
class ActionClickListener(private val fragment: NextGenFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        ScreenNavigator.NavigatorDefaults.replaceScreen(
            navigator = fragment.navigationController,
            screen = FilterFragment.filterInstance(
                pageType = PageType.JOIN,
                userData = fragment.viewModel.userData,
                fromSelectChild = false,
                selectedChildId = fragment.viewModel.userData?.userId,
                grade = null,
                gender = null,
                service = null,
                showFilter = true,
                searchText = null,
            ),
        )
    }
}
