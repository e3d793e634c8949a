/*
 * A single observer renders Resource2 states for three different screens, and kind selects which
 * one. It implements both the function type and Observer, so it can be registered either way, and
 * onChanged forwards to invoke. Each branch casts host to its fragment type, then handles Loading,
 * Success and Error. The family-add branch uses a blocking dialog and a message. The assignment
 * branch rebuilds a radio group of reasons. The ministry branch fills three adapters, or opens
 * MinistryActivity when all three are empty, and renders markdown information items.
 */
package app.family

import android.view.View
import androidx.lifecycle.Observer

import id_.norrilor.android.R
import app.fragments.ministry.MinistryFragment
import app.menu.InformationItemView
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MyMinistryResponse
import app.response.ReasonResponse
import app.ministry4.AssignmentFormFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import app.ministry.assignment.ClickHandler2
import android.content.Intent
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import norrilor.android.feature.ministry.MinistryActivity
// kind selects the host: 0 = family user add, 1 = assignment form, otherwise the ministry list
internal class MinistryStateObserver(private val host: BaseFragment, private val kind: Int) : (Resource2<*>) -> Unit, Observer<Resource2<*>> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Resource2<*>) { invoke(value) }

    override fun invoke(resource: Resource2<*>) {
        // kind must agree with the host's real type, because a mismatch throws ClassCastException
        // at the cast.
        when (kind) {
            0 -> {
                val fragment = host as FamilyUserAddFragment2
                when (resource) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The success message is shown with a SuccessAction attached as its data.
                        fragment.showMessageDialog(resource.message, data = SuccessAction(fragment, 0))
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleError(resource.throwable, null)
                    }
                }
            }
            1 -> {
                val fragment = host as AssignmentFormFragment
                when (resource) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The cast targets a nullable type, so null data yields no buttons, but
                        // data of a different type throws.
                        val response = resource.data as ReasonResponse?
                        val list = response?.reasons
                        // The group is emptied first, so a repeated success replaces the buttons
                        // instead of appending duplicates.
                        fragment.binding.reasonGroup.removeAllViews()
                        list?.forEach { reason ->
                            val button = RadioButton(fragment.context)
                            button.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            // The reason's id becomes the view id, so the group's checked id
                            // equals the chosen reason's id. A reason with a null id gets NO_ID.
                            button.id = reason.id ?: View.NO_ID
                            button.text = reason.reason
                            // Removing the default button drawable lets the background and the end
                            // drawable alone show the state.
                            button.buttonDrawable = null
                            button.background = AppCompatResources.getDrawable(button.context, R.drawable.m1)
                            button.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                AppCompatResources.getDrawable(button.context, R.drawable.m7),
                                null,
                            )
                            button.setPadding(0, dpToPx(16), 0, dpToPx(16))
                            fragment.binding.reasonGroup.addView(button)
                        }
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleError(resource.throwable, null)
                    }
                }
            }
            else -> {
                val fragment = host as MinistryFragment
                when (resource) {
                    is Resource2.Loading -> {
                        // While pull-to-refresh is already spinning, no loading dots are added, so
                        // only one indicator is shown.
                        if (fragment.binding!!.swipeRefresh.isRefreshing.not()) {
                            LoadingIndicator.addLoadingDots(fragment.binding!!.content)
                        }
                    }
                    is Resource2.Success<*> -> {
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.content)
                        val response = resource.data as MyMinistryResponse?
                        val ministries = response?.ministries
                        val invites = response?.ministryInvites
                        val requests = response?.ministryRequests
                        val info = response?.informations

                        // If any one list has items, all three adapters are replaced, and null
                        // lists become empty lists. For example, no ministries and one invite
                        // clears the ministry adapter and shows that single invite.
                        if (
                            ministries.isNullOrEmpty().not() ||
                            invites.isNullOrEmpty().not() ||
                            requests.isNullOrEmpty().not()
                        ) {
                            fragment.ministryAdapter.replaceData(ministries ?: emptyList())
                            fragment.ministryInviteAdapter.replaceData(invites ?: emptyList())
                            fragment.ministryRequestAdapter.replaceData(requests ?: emptyList())
                        } else {
                            // When all three lists are null or empty, this activity is finished
                            // and MinistryActivity is started.
                            fragment.requireActivity().finish()
                            fragment.startActivity(Intent(fragment.activity, MinistryActivity::class.java))
                        }

                        // notif serves only as an existence check. The card appears when at least
                        // one item has show == true, and items with false or null show are
                        // skipped.
                        val notif = info?.find { it.show == true }

                        if (notif != null) {
                            fragment.binding!!.informationCard.isVisible = true
                            // The container is cleared before items are added, so a reload does
                            // not duplicate entries.
                            fragment.binding!!.informationContainer.removeAllViews()
                            info.orEmpty().filter { it.show == true }
                                .forEach { item ->
                                    val view = InformationItemView(fragment.requireContext())
                                    val title = item.title
                                    val message = item.message
                                    // A null title or message is rendered as "-".
                                    view.markwon.setMarkdown(view.binding.titleText, title ?: "-")
                                    view.markwon.setMarkdown(view.binding.messageText, message ?: "-")
                                    fragment.binding!!.informationContainer.addView(view)
                                }
                            fragment.binding!!.informationButton.setOnClickListener(
                                ClickHandler2(fragment, 1)
                            )
                        } else {
                            fragment.binding!!.informationCard.isVisible = false
                        }
                    }
                    is Resource2.Error -> {
                        // Both loading indicators are stopped before the error is drawn into the
                        // content view.
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.content)
                        fragment.handleErrorInView(resource.throwable, fragment.binding!!.content, null)
                    }
                }
            }
        }
    }
}
