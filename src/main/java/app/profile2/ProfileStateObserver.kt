/*
 * Reacts to LiveData values for one of four fragments, chosen by the action code. Because it is
 * both a Kotlin function and an Observer, either kind of registration runs the same invoke. Each
 * branch casts the incoming value and the target fragment to the types its code expects. Code 0
 * shows or hides the previous small-group cards, code 1 fills the occupation form's dropdowns,
 * code 2 updates the invite description, and any other code drives the submission dialog.
 */
package app.profile2

import androidx.lifecycle.Observer

import app.profile2.CardListFragment as ProfileFragment

import android.view.View
import app.invite.InviteFriendFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import occupation.ui.OccupationFormFragment
import app.response.NewOccupationsResponse
import app.submission.ButtonClickListener
import app.submission.SubmissionFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.OccupationField
import id_.norrilor.android.data.model.OccupationType

class ProfileStateObserver(
    val target: BaseFragment,
    val action: Int = 0
) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(state: Any?) {
        if (action == 0) {
            // The branch needs at least three feature groups and reads only the third; with fewer,
            // both cards keep their current visibility.
            val features = state as List<*>?
            if (!features.isNullOrEmpty() && features.size >= 3) {
                val feature = features[2] as FeatureGroup
                // Each card is visible only when the third group contains a feature with exactly
                // that title.
                val smallGroup = feature.features?.firstOrNull { it.title == "smallgroup" }
                val nextGenGroup = (features[2] as FeatureGroup).features?.firstOrNull { it.title == "nextgen-smallgroup" }
                val profileFragment = target as ProfileFragment
                profileFragment.binding!!.ccvProfilePreviousSmallGroups.visibility = if (smallGroup != null) View.VISIBLE else View.GONE
                profileFragment.binding!!.ccvProfilePreviousNextGen.visibility = if (nextGenGroup != null) View.VISIBLE else View.GONE
            }
        } else if (action == 1) {
            val state = state as Resource2<*>?
            val occupationForm = target as OccupationFormFragment
            if (state is Resource2.Loading) {
                LoadingIndicator.addLoadingDots(occupationForm.binding!!.clJobProfile)
            } else if (state is Resource2.Success) {
                LoadingIndicator.removeLoadingDots(occupationForm.binding!!.clJobProfile)
                val response = state.data as NewOccupationsResponse?
                val occupationTypes = response?.occupationTypes ?: ArrayList<OccupationType>()
                // The view model list is cleared and refilled with the same items given to the
                // dropdown, so dropdown position i matches list index i; a null name shows as an
                // empty string.
                occupationForm.viewModel.occupationTypes.clear()
                occupationForm.viewModel.occupationTypes.addAll(occupationTypes)
                occupationForm.binding!!.ddfOccupationType.also {
                    it.setItems(occupationTypes.map {
                        it.name.orEmpty()
                    })
                }
                val occupations = (state.data as NewOccupationsResponse?)?.occupations ?: ArrayList<OccupationField>()
                occupationForm.viewModel.occupations.clear()
                occupationForm.viewModel.occupations.addAll(occupations)
                occupationForm.binding!!.ddfOccupationField.also {
                    it.setItems(occupations.map {
                        it.name.orEmpty()
                    })
                }
            } else if (state is Resource2.Error) {
                LoadingIndicator.removeLoadingDots(occupationForm.binding!!.clJobProfile)
                // The loading dots are removed before the error is handled, so they do not stay
                // over the form after a failure.
                occupationForm.handleError(state.throwable, occupationForm.binding!!.clJobProfile, null)
            }
        } else if (action == 2) {
            val friendTitle = state as String?
            val inviteFragment = target as InviteFriendFragment
            inviteFragment.binding!!.tvDescription.text = friendTitle
            // A blank title hides the description, so no empty gap is left, and requestLayout then
            // lets the container resize to the change.
            if (friendTitle!!.isBlank()) {
                inviteFragment.binding!!.tvDescription.visibility = View.GONE
            } else {
                inviteFragment.binding!!.tvDescription.visibility = View.VISIBLE
            }
            inviteFragment.binding!!.clContainer.requestLayout()
        } else {
            val result = state as Resource2<*>?
            val submissionFragment = target as SubmissionFragment
            if (result is Resource2.Loading) {
                // Loading shows a blocking dialog, and both Success and Error dismiss it before
                // showing their own dialog.
                LoadingIndicator.showDialogForFragment(submissionFragment)
            } else if (result is Resource2.Success<*>) {
                LoadingIndicator.dismissDialog()
                submissionFragment.showSuccessDialog(
                    message = result.message,
                    onDismiss = ButtonClickListener(submissionFragment)
                )
            } else if (result is Resource2.Error) {
                LoadingIndicator.dismissDialog()
                submissionFragment.handleErrorWithDialog(result.throwable, null)
            }
        }
    }
}
