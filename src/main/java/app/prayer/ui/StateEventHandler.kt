/*
 * Acts as an observer function in which kind picks both the screen and the type of value it
 * receives. Kinds 0 and 1 map a Resource2 request state onto the shared LoadingIndicator dialog.
 * Loading shows it, while Success or Error dismisses it and then shows a success or an error
 * dialog. Any other kind takes a small-group filter and marks the filter button selected when at
 * least one of its eight selections has entries.
 */
package app.prayer.ui

import app.applicants.RejectCandidateFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import app.norrilor.android.feature.smallgroup.SmallGroupViewModel
import app.ui.BaseFragment
import kotlin.Function1

class StateEventHandler(private val owner: BaseFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(resource: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as PrayerPraiseListFragment
                // The cast is unchecked, so this kind must only observe Resource2 values.
                val resource2 = resource as Resource2<Any?>
                when (resource2) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success -> {
                        // The loading dialog is closed first, so only the result dialog stays on
                        // screen.
                        LoadingIndicator.dismissDialog()
                        // Dismissing the success dialog runs CallbackFunction kind 0 for this
                        // fragment.
                        fragment.showSuccessDialog(resource2.message, onDismiss = CallbackFunction(fragment, 0))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource2.throwable, null)
                    }
                }
            }
            1 -> {
                val fragment = owner as RejectCandidateFragment
                val resource2 = resource as Resource2<Any?>
                when (resource2) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        // This follows the same flow as kind 0, but dismissal here runs
                        // CallbackFunction kind 2.
                        fragment.showSuccessDialog(resource2.message, onDismiss = CallbackFunction(fragment, 2))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource2.throwable, null)
                    }
                }
            }
            else -> {
                val filter = resource as SmallGroupViewModel.SmallGroupFilter
                // Example: if only selectedDays has an entry, all() is false and the button shows
                // as selected. If all eight are null or empty, the button is unselected.
                val allNullOrEmpty = listOf(
                    filter.selectedLocations,
                    filter.selectedCategories,
                    filter.selectedAges,
                    filter.selectedDays,
                    filter.selectedMeetingPreferences,
                    filter.selectedMaritalStatuses,
                    filter.selectedOccupations,
                    filter.selectedCampuses,
                ).all { it.isNullOrEmpty() }
                (owner as SmallGroupFragment).binding!!.filterButton.isSelected = !allNullOrEmpty
            }
        }
    }
}
