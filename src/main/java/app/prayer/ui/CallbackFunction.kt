package app.prayer.ui

import android.app.Activity
import app.applicants.RejectCandidateFragment
import app.ui.BaseFragment

/**
 * What follows a success dialog of StateEventHandler: kind 0 reloads the prayer list from its
 * first page; any other kind (the candidate rejection) closes the screen's activity with an OK
 * result, so the caller refreshes.
 */
class CallbackFunction(private val fragment: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (fragment as PrayerPraiseListFragment).viewModel.let {
                it.page = 1
                it.loadPage(it.page)
            }
            else -> (fragment as RejectCandidateFragment).requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
