/*
 * Routes a click to one of three fragment actions, chosen by the integer action code. Code 0
 * switches a MinistryVolunteerFragment to its All tab, and code 1 either opens the event screen
 * from a SearchFragment or asks the user to verify a phone number. Any other code reads the
 * SmallGroupFragment form and starts a save. The target is cast to the type that code expects, so
 * a wrong pairing throws ClassCastException on click. The save path sets a Loading resource on the
 * view model before it launches SmallGroupFetchCoroutine in the view model's scope.
 */
package app.ministry7

import android.view.View
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.onboarding.OnboardingNavigationAction
import app.profile.ui.SearchFragment
import app.ministry7.SmallGroupFetchCoroutine
import app.smallgroup5.SmallGroupFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.event.EventActivity
import kotlinx.coroutines.launch

class ActionClickListener2(
    private val target: BaseFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val f = target as MinistryVolunteerFragment
                f.showAllTab()
            }
            1 -> {
                val f = target as SearchFragment
                val vm = f.viewModel
                // Finds the "event" feature inside the "home" feature group. If the group, the
                // feature or featureGroups itself is missing, null is passed to isTaken.
                if (f.isTaken((vm.featureGroups.value?.firstOrNull { x -> (x.title=="home") }?.features ?: arrayListOf()).firstOrNull { x -> x.title=="event" }?.isVerifPhone)) {
                    f.startActivity(EventActivity.IntentFactory.createIntent(f.hostActivity, null, null))
                } else {
                    // When the check fails, a confirmation dialog asks for verification, and
                    // OnboardingNavigationAction with code 2 runs on confirm.
                    f.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in events, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        null,
                        null,
                        null,
                        OnboardingNavigationAction(f, 2)
                    )
                }
            }
            else -> {
                val f = target as SmallGroupFragment
                val vm = f.viewModel
                val b = f.binding!!

                // when (true) takes the first checked button in this order, so Full wins over Open
                // and Open over Priority; with none checked, gender is an empty string.
                val gender: String = when (true) {
                    b.radioFull.isChecked -> "Full"
                    b.radioOpen.isChecked -> "Open"
                    b.radioPriority.isChecked -> "Priority"
                    else -> ""
                }

                val ch = b.radioGroupChoice.checkedRadioButtonId
                val filter = vm.selectedFilters.value
                // Each filter list becomes a comma-joined id string, so ids 3 and 7 give "3,7". A
                // null or empty list gives null rather than an empty string.
                val filters: String? = filter?.takeIf { v -> v.isNotEmpty() }?.map { v -> v.id }?.joinToString(",")

                val favorites = vm.favoriteFilters.value
                val filters_favorites: String? = favorites?.takeIf { v -> v.isNotEmpty() }?.map { v -> v.id }?.joinToString(",")

                val recentlyViewed = vm.recentFilters.value
                val filters_recent: String? = recentlyViewed?.takeIf { v -> v.isNotEmpty() }?.map { v -> v.id }?.joinToString(",")

                val checkinFilter = b.radioGroupCheckin.checkedRadioButtonId
                // Dropdown and text values are mapped back to ids by exact name equality. No
                // match, or a null source list, gives a null id.
                val type_id = vm.resultFilters?.firstOrNull { x -> x.name == b.dropdownType.value.toString() }?.id
                val distance = b.dropdownDistance.value.toString()
                // The distance dropdown text is matched against originalFilters, and the id found
                // becomes typeSort.
                val typeSort = vm.originalFilters?.firstOrNull { x -> x.name == distance }?.id
                val sort2 = b.inputGroup.text.toString()
                val associated_group_ids = vm.selectedFilters2?.firstOrNull { x -> x.name == sort2 }?.id
                val title = b.inputTitle.text.toString()
                val description = b.inputDescription.text.toString()
                val time_simple_start = b.inputStartTime.text.toString()
                // -1 is sent as the id when filterState is null.
                val id = vm.filterState?.id ?: -1
                val time_simple_ext = "00"
                // The picked time ("HH:mm") with seconds "00", e.g. "19:30:00".
                val time = "${b.timePicker.value}:${time_simple_ext}"

                // Setting Loading before the launch lets observers show progress before the
                // coroutine starts its work.
                vm.saveResultMutable.setValue(Resource2.Loading(null))
                vm.viewModelScope.launch(
                    block = SmallGroupFetchCoroutine(
                        vm,
                        id,
                        gender,
                        ch,
                        filters,
                        filters_favorites,
                        filters_recent,
                        checkinFilter,
                        type_id,
                        title,
                        associated_group_ids,
                        time,
                        typeSort,
                        description,
                        time_simple_start,
                        null
                    )
                )
            }
        }
    }
}
