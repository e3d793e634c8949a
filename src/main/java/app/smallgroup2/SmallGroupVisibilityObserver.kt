/*
 * Updates one of two screens, chosen by kind. Kind 0 switches the SmallGroupFragment between its
 * loading, empty and content views by the ordinal of a CourseHistoryEvent's state. Any other kind
 * shows loading, success or error dialogs on a NextGenSelectFragment. The class implements only
 * the function type, not Observer.
 */
package app.smallgroup2

import app.checkin.ui.CourseHistoryEvent
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.prayer.ui.SideEffectAction
import app.member.NextGenSelectFragment
import app.ui.BaseFragment
import android.view.View

class SmallGroupVisibilityObserver(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as CourseHistoryEvent

                // Every branch sets all three views, so exactly one of loading, empty and content
                // is visible afterwards. Ordinal 1 and any ordinal above 3 fall to the content
                // branch.
                when (event.state.ordinal) {
                    0 -> {
                        val fragment = target as SmallGroupFragment
                        fragment.binding!!.loadingView.visibility = View.VISIBLE
                        fragment.binding!!.emptyView.visibility = View.GONE
                        fragment.binding!!.contentView.visibility = View.GONE
                    }

                    2 -> {
                        val fragment2 = target as SmallGroupFragment
                        // The empty view also serves for errors. Its text is set on every empty or
                        // error state, so the content branch never has to reset it.
                        fragment2.binding!!.emptyView.text = "No Results."
                        fragment2.binding!!.emptyView.visibility = View.VISIBLE
                        fragment2.binding!!.loadingView.visibility = View.GONE
                        fragment2.binding!!.contentView.visibility = View.GONE
                    }

                    3 -> {
                        val fragment3 = target as SmallGroupFragment
                        fragment3.binding!!.emptyView.text = "Something went wrong."
                        fragment3.binding!!.emptyView.visibility = View.VISIBLE
                        fragment3.binding!!.loadingView.visibility = View.GONE
                        fragment3.binding!!.contentView.visibility = View.GONE
                    }

                    else -> {
                        val fragment4 = target as SmallGroupFragment
                        fragment4.binding!!.emptyView.visibility = View.GONE
                        fragment4.binding!!.contentView.visibility = View.VISIBLE
                        fragment4.binding!!.loadingView.visibility = View.GONE
                    }
                }
            }

            else -> {
                val resource2 = value as Resource2<*>
                // Loading opens a dialog. Success swaps it for a success dialog carrying
                // SideEffectAction(fragment, 4). Error closes it and hands the throwable to
                // handleErrorWithDialog. Other Resource2 types are ignored.
                val fragment = target as NextGenSelectFragment

                if (resource2 is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (resource2 is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()

                    val message = resource2.message
                    val action = SideEffectAction(fragment, 4)

                    BaseFragment.showSuccessDialog(fragment, message, null, action, 6)
                } else if (resource2 is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()

                    fragment.handleErrorWithDialog(resource2.throwable, null)
                }
            }
        }
    }
}
