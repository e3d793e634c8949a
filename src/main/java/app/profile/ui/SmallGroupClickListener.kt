/*
 * Opens the small group screen for the current search query, but only if the fragment allows the
 * "smallgroup" feature of the "home" group; otherwise it asks the user to verify a phone number.
 */
package app.profile.ui

import android.view.View
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
class SmallGroupClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val featureGroups = fragment.viewModel.featureGroups.value
        // If featureGroups has no value or no "home" group, this is an empty list, so smFeature
        // becomes null.
        val features = featureGroups?.firstOrNull {
            it.title == "home"
        }?.features ?: arrayListOf()
        val smFeature = features.firstOrNull {
            it.title == "smallgroup"
        }

        if (fragment.shouldShowFeature(smFeature?.isVerifPhone)) {
            val intent = SmallGroupActivity.createIntent(
                fragment.requireActivity(),
                true,
                null,
                fragment.viewModel.searchQueryView.value
            )

            fragment.startActivity(intent)
        } else {
            // fragment::openPhoneVerification is passed as the dialog's last argument.
            fragment.showConfirmationDialog(
                "Phone Number Verification",
                "To participate in smallgroup, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                null, null, null, fragment::openPhoneVerification
            )
        }

    }
}
