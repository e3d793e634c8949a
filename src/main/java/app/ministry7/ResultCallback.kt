/*
 * Handles an asynchronous result for a fragment, chosen by action code. Code 0 treats the value as
 * a Resource2 for MinistryDetailFragment: it shows a loading dialog on Loading and dismisses it
 * before a success or error dialog. Any other code treats the value as a Throwable for
 * FileListFragment and reports it there. The cast of p1 and target must match the code, or the
 * call throws ClassCastException.
 */
package app.ministry7

import app.files4.FileListFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import app.ui.events.ProfileAndMainActions

class ResultCallback(
    private val target: BaseFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = when (action) {
        0 -> {
            val w = p1 as Resource2<*>
            val q = target as MinistryDetailFragment
            when (w) {
                is Resource2.Loading -> {
                    LoadingIndicator.showDialogForFragment(q)
                }
                is Resource2.Success -> {
                    // The loading dialog is dismissed on both Success and Error, so the indicator
                    // does not outlive the request.
                    LoadingIndicator.dismissDialog()
                    // Confirming the success dialog runs ProfileAndMainActions with code 2.
                    q.showSuccessDialog(w.message, onPositive = ProfileAndMainActions(q, 2))
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    q.handleErrorWithDialog(w.throwable, null)
                }

            }
        }
        else -> {
            val w = p1 as Throwable
            val q = target as FileListFragment
            val b = q.binding!!
            // The refresh spinner and the loading dots are both cleared before handleError reports
            // into the same frame.
            b.swipeRefreshLayout.setRefreshing(false)

            LoadingIndicator.removeLoadingDots(b.frame)
            q.handleError(w, b.frame, null)
        }

    }
}
