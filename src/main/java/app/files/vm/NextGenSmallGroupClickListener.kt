/*
 * On a tap in the search results, checks whether the next gen feature may be shown given its phone
 * verification setting. If so, it opens the next gen activity for the tapped group; otherwise it
 * asks the user to verify their phone first.
 */
package app.files.vm

import android.content.Intent
import android.view.View
import app.form.ProfileNavigationAction
import app.ui.showConfirmationDialog
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.feature.nextgen.NextGenActivity

class NextGenSmallGroupClickListener(
    private val adapter: NextGenAdapter,
    private val smallGroup: NextGen
) : View.OnClickListener {
    override fun onClick(view: View) {

        // Looks up the "nextgen-smallgroup" feature under the "home" group; if either is missing,
        // null goes to shouldShowFeature.
        if (adapter.host.shouldShowFeature(adapter.host.viewModel.featureGroups.value?.find { it.title == "home" }?.features?.find { it.title == "nextgen-smallgroup" }?.isVerifPhone)) {
            val intent = Intent(adapter.host.requireActivity(), NextGenActivity::class.java)
            intent.putExtra("next_gen_from_search", true)
            intent.putExtra("next_gen_id", smallGroup.id)
            // The search extra is set to null explicitly, and the cast selects the String overload
            // of putExtra.
            intent.putExtra("next_gen_search", null as String?)
            adapter.host.startActivity(intent)
        } else {
            showConfirmationDialog(
                adapter.host,
                title = "Phone Number Verification",
                message = "To participate in nextgen, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                positiveButtonText = null,
                negativeButtonText = null,
                fileAccessRequest = null,
                positiveAction = ProfileNavigationAction(adapter.host, 1)
            )
        }
    }

}
