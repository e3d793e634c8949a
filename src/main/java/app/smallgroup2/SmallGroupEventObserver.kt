/*
 * Routes observed values into one of two fragments, chosen by kind. Kind 0 feeds a PagedList into
 * the SmallGroupFragment list. Any other kind turns a Resource2 into loading, success or error
 * feedback on an AddMemberFragment. onChanged and invoke share one body, so an instance works both
 * as a LiveData Observer and as a plain function.
 */
package app.smallgroup2

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.model.SmallGroup
import app.smallgroup.ui.AddMemberFragment
import app.smallgroup.ui.PopBackStackTwiceAction
import app.ui.BaseFragment
import app.toast.ToastHelper
import app.norrilor.android.feature.smallgroup.SmallGroupFragment

class SmallGroupEventObserver(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The casts of value and target throw ClassCastException when kind does not match
                // what the caller observes.
                val list = value as PagedList<SmallGroup>

                val fragment = target as SmallGroupFragment
                fragment.adapter.submitList(list)
                if (fragment.shouldFocusSearch) {
                    fragment.binding!!.searchView.requestFocus()
                }
            }

            else -> {
                val resource2 = value as Resource2<*>
                val fragment = target as AddMemberFragment

                if (resource2 is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (resource2 is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()

                    val message = resource2.message
                    val action = PopBackStackTwiceAction(fragment)

                    BaseFragment.showSuccessDialog(fragment, message, null, action, 6)
                } else {
                    // A Resource2 subtype other than Loading, Success or Error ends here with
                    // NoWhenBranchMatchedException.
                    if (resource2 !is Resource2.Error<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    LoadingIndicator.dismissDialog()

                    val t = resource2.throwable
                    val context = fragment.requireContext()

                    ToastHelper.show(t, context, 1)
                }
            }
        }
    }
}
