/*
 * Kind 0 maps a Resource2 state to the loading, success and error dialogs. On success, the
 * dialog's action sends UiEvents.Dismiss to the parent's event channel. Any other kind reads the
 * value as a count and relabels the second tab.
 */
package app.ministry4

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import support.SupportTabsFragment

/**
 * Observer callback shared by several screens; [kind] selects which screen's handling runs.
 */
class ResponseStateHandler(private val parent: BaseFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Resource2<*>
                val fragment = parent as CheckInListViewModel
                if (result is Resource2.Loading) {

                    LoadingIndicator.showDialogForFragment(fragment)

                } else if (result is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()

                    // trySend does not suspend, so if the channel cannot take the event it is
                    // dropped.
                    fragment.showSuccessDialog(
                        result.message
                    ) { fragment.ui.events.trySend(UiEvents.Dismiss) }
                } else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()

                    fragment.handleErrorWithDialog(result.throwable, null)
                }
            }

            else -> {
                val count = value as Int
                // A count of 0 or less gives "Need Responses", and 3 gives "Need Responses (3)".
                // The binding!! throws if the view is gone.
                val text = if (count <= 0) "Need Responses" else "Need Responses ($count)"
                (parent as SupportTabsFragment).binding!!.tabs.getTabAt(1)?.setText(text)
            }
        }
    }
}
