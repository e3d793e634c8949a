/*
 * Click callback for one child card. Unless the child's clickAction is "NO_ACTION", it replaces
 * the current screen with a JOIN filter page for that child. The page gets the fragment view
 * model's userData and the given grade and gender, with no back-stack entry.
 */
package app.nextgen2

import app.files.vm.FilterFragment
import app.files.vm.FilterFragment.PageType
import id_.norrilor.android.data.model.NextGenChild
import id_.norrilor.android.feature.common.ScreenNavigator

class JoinChildAction(
    private val child: NextGenChild,
    private val fragment: NextGenFragment,
    private val grade: String?,
    private val gender: String?
) : () -> Unit {
    override fun invoke() {
        // Only that exact string blocks navigation; any other value, null included, navigates.
        if (child.clickAction != "NO_ACTION") {
            ScreenNavigator.NavigatorDefaults.replaceScreen(
                navigator = fragment.navigationController,
                screen = FilterFragment.filterInstance(
                    pageType = PageType.JOIN,
                    userData = fragment.viewModel.userData,
                    fromSelectChild = true,
                    selectedChildId = child.id,
                    grade = grade,
                    gender = gender,
                    service = null,
                    showFilter = false,
                    searchText = null,
                ),
                addToBackStack = false,
                mask = 14,
            )
        }
    }
}
