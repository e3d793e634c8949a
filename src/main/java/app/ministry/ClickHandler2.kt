/*
 * Runs one of three fragment actions on a click, chosen by caseId at construction: case 0 hides
 * the MinistryFragment notice, case 1 puts a VolunteerFragment into its loading state, and any
 * other value opens DevotionActivity from a SearchFragment or asks for phone verification. Each
 * case casts target to the type it expects, so a caseId paired with another fragment type throws
 * ClassCastException on the click.
 */
package app.ministry

import app.ministry.assignment.PhoneVerificationAction
import app.ui.BaseFragment
import android.view.View

class ClickHandler2(target: BaseFragment, val caseId: Int) : View.OnClickListener {

    val target = target

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val fragment = target as norrilor.android.feature.ministry.MinistryFragment
                fragment.binding!!.layoutNotice.visibility = View.GONE
            }
            1 -> {
                val fragment = target as app.ministry7.VolunteerFragment
                fragment.showLoadingState()
            }
            else -> {
                val fragment = target as app.profile.ui.SearchFragment
                
                // Each missing step (no value, no "home" group, no "devotion" feature) yields null
                // rather than false, and canAccessFeature receives this nullable flag.
                val hasDevotionPermission = fragment.viewModel.featureGroups.value
                    ?.find { it.code == "home" }
                    ?.features
                    ?.find { it.code == "devotion" }
                    ?.isEnabled
                
                if (fragment.canAccessFeature(hasDevotionPermission)) {
                    val intent = android.content.Intent(
                        fragment.activity,
                        id_.norrilor.android.feature.devotion.DevotionActivity::class.java
                    )
                    fragment.startActivity(intent)
                } else {
                    fragment.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in devotion, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        null,
                        null,
                        null,
                        PhoneVerificationAction(fragment, 1)
                    )
                }
            }
        }
    }
}
