/*
 * Applies observed values to one of three screens, chosen by kind. Kind 0 hands a
 * CourseHistoryEvent to the SmallGroupFragment adapter. Kind 1 drives the DashboardFragment's
 * loading dots and, on success, copies the dashboards and their titles into its view model and
 * summary adapter. Any other kind shows loading, success or error dialogs on a
 * PostFormImageFragment. Value and target must match kind, or the casts throw.
 */
package app.smallgroup2

import app.checkin.ui.CourseHistoryEvent
import app.response.SmallGroupDashboardResponse
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import app.smallgroup.dashboard.DashboardFragment
import app.ticket.PostFormImageFragment
import app.prayer.ui.SideEffectAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import androidx.lifecycle.Observer

class SmallGroupStateObserver(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit, Observer<Any?> {
    /** The dashboard's form: kind 1, whose branch fills the dashboard itself. */
    constructor(target: BaseFragment, onDashboard: (SmallGroupDashboardResponse) -> Unit) : this(target, 1)

    /** The post form image screen's form: the last kind. */
    constructor(fragment: BaseFragment) : this(fragment, 2)

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        // Stays null unless the success branch finds a dashboards list; a null value is then
        // stored in extraItems and read back below as an empty list.
        var list: ArrayList<String>? = null

        when (kind) {
            0 -> {
                val event = value as CourseHistoryEvent

                val fragment = target as SmallGroupFragment
                fragment.adapter.onEvent(event)
            }

            1 -> {
                val resource2 = value as Resource2<*>

                if (resource2 is Resource2.Loading<*>) {
                    val fragment = target as DashboardFragment
                    LoadingIndicator.logger
                    LoadingIndicator.addLoadingDots(fragment.binding!!.root)
                } else if (resource2 is Resource2.Success<*>) {
                    val fragment = target as DashboardFragment
                    LoadingIndicator.logger
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.root)

                    val fragment2 = target as DashboardFragment
                    val viewModel = fragment2.viewModel
                    // A null response, or one without smallGroups, stores an empty list in
                    // dashboards rather than null.
                    val response = resource2.data as SmallGroupDashboardResponse?

                    viewModel.dashboards = response?.smallGroups ?: ArrayList()

                    val fragment3 = target as DashboardFragment
                    val viewModel2 = fragment3.viewModel
                    val dashboards = fragment3.viewModel.dashboards

                    if (dashboards != null) {
                        // Titles are copied in order, with a null title becoming an empty string,
                        // so titles "A", null give labels "A" and an empty one.
                        val list3 = ArrayList<String>(dashboards.size)

                        for (dashboard in dashboards) {
                            list3.add(dashboard.title ?: "")
                        }
                        list = list3
                    }

                    viewModel2.extraItems = list

                    val fragment4 = target as DashboardFragment
                    val items = fragment4.viewModel.extraItems ?: ArrayList()

                    val summaryAdapter = fragment4.summaryAdapter

                    val l = summaryAdapter.labels
                    // Clearing first makes each success replace the previous labels instead of
                    // appending to them; notifyDataSetChanged then redraws every row.
                    l.clear()
                    l.addAll(items)

                    summaryAdapter.notifyDataSetChanged()

                    val fragment5 = target as DashboardFragment
                    fragment5.showSection("Small Group Information")
                } else if (resource2 is Resource2.Error<*>) {
                    // An error only removes the loading dots; this branch shows no message.
                    val fragment6 = target as DashboardFragment
                    LoadingIndicator.logger
                    LoadingIndicator.removeLoadingDots(fragment6.binding!!.root)
                }
            }

            else -> {
                val resource2 = value as Resource2<*>
                // Loading opens a dialog. Success swaps it for a success dialog carrying
                // SideEffectAction(fragment, 5). Error closes it and hands the throwable to
                // handleErrorWithDialog. Other Resource2 types do nothing.
                val fragment = target as PostFormImageFragment

                if (resource2 is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (resource2 is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()

                    val message = resource2.message
                    val action = SideEffectAction(fragment, 5)

                    BaseFragment.showSuccessDialog(fragment, message, null, action, 6)
                } else if (resource2 is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()

                    fragment.handleErrorWithDialog(resource2.throwable, null)
                }
            }
        }
    }
}
