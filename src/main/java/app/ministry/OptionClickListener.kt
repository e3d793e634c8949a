/*
 * Handles clicks for three screens, choosing by kind and casting the fragment. Kind 0 selects the
 * first ministry tab and reloads ministries. Kind 1 opens a praise report or asks for phone
 * verification. Any other kind confirms the merchandise choice only when every in-stock item has a
 * selection.
 */
package app.ministry

import android.content.Intent
import android.view.View
import app.prayer.ui.PrayerPraiseType
import app.profile.ui.OpenProfileDetailAction
import app.profile.ui.SearchFragment
import app.program.LaunchHeaderLoadAction
import app.program.MerchandiseFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity

class OptionClickListener(
    val target: BaseFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MinistryFragment
                fragment.binding!!.firstTab.isSelected = true
                fragment.binding!!.secondTab.isSelected = false
                // The flag is set before loadMinistries is called, so the load runs with it
                // already true.
                fragment.viewModel.flag = true
                fragment.viewModel.loadMinistries()
            }

            1 -> {
                val fragment = target as SearchFragment
                val dashboardList = fragment.viewModel.featureGroups.value
                // The lookup uses the exact titles "home" and then "praise"; if either is missing,
                // shouldShowFeature receives null, and that method decides the outcome.
                val homeMenus = dashboardList?.firstOrNull { it.title == "home" }
                val praiseMenu = homeMenus?.features.orEmpty()
                    .firstOrNull { it.title == "praise" }

                if (fragment.shouldShowFeature(praiseMenu?.isVerifPhone)) {
                    val c = PrayerPraiseActivity::class.java
                    val i = Intent(fragment.getActivity(), c)
                    i.putExtra("type", PrayerPraiseType.PRAISE_REPORT)
                    fragment.startActivity(i)
                } else {
                    // Confirming runs OpenProfileDetailAction on this fragment.
                    fragment.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in praise, you are required" +
                                " to verify your mobile phone number" +
                                " for contact tracing purposes.\nWould you" +
                                " like to do it now?",
                        onConfirm = OpenProfileDetailAction(fragment)
                    )
                }
            }

            else -> {
                val fragment = target as MerchandiseFragment
                val merchandises =
                    fragment.viewModel.merchandiseList?.filter { it.isOutOfStock == false }
                val selectionCount = merchandises?.count {
                    val search = fragment.viewModel.selectedMerchandise.value?.find { m ->
                        m.merchandiseId == it.id
                    }
                    search != null
                } ?: 0
                // The elvis binds before the comparison. For example, 2 selections against 3
                // in-stock items gives false, so a prompt is shown; a null list gives 0 >= 0, so
                // the confirmation opens.
                val completeOptions = selectionCount >= merchandises?.size ?: 0
                // The JSON is built before the branch and is handed to LaunchHeaderLoadAction,
                // which runs only if OK is pressed.
                val merchandiseJson = fragment.viewModel.getMerchandiseJsonList().toString()
                if (completeOptions) {
                    fragment.showConfirmationDialog(
                        "Are you sure you want to choose this option?\nYou can't change it after you already registered.",
                        onOkClicked = LaunchHeaderLoadAction(fragment, merchandiseJson)
                    )
                } else {
                    fragment.showSuccessDialog("Please choose merchandise")
                }
            }
        }
    }
}
