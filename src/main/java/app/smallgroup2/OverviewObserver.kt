/*
 * Renders observed values either as the small group overview or as a cancel request's dialogs.
 * onChanged only forwards to invoke, so it works as an Observer or as a function. In the overview
 * branch it ends the loading state and rebuilds the container: one colored banner per group with a
 * leader, then sections for the multiplicator and the members. In the other branch each Resource2
 * state maps to a loading, success or error dialog.
 */
package app.smallgroup2

import androidx.lifecycle.Observer
import id_.norrilor.android.R
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.response.SmallGroupMemberOverviewResponse
import app.smallgroup3.CancelRequestFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import app.ui.FunctionAction
import app.util3.dpToPx

/**
 * deliveryEstimate picks the branch. 0 expects a SmallGroupOverviewFragment and a
 * SmallGroupMemberOverviewResponse. Any other value expects a CancelRequestFragment and a
 * Resource2. A mismatch fails the casts.
 */
class OverviewObserver(private val fragment: BaseFragment, private val deliveryEstimate: Int): Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?) {

        when(deliveryEstimate) {
            0 -> {
                val fragment = fragment as SmallGroupOverviewFragment
                val binding =  fragment.binding!!
                val data = p1 as SmallGroupMemberOverviewResponse?
                binding.swipeRefresh.setRefreshing(false)
                // Loading UI is cleared before the null check, so even a null response ends the
                // refresh.
                LoadingIndicator.removeLoadingDots(binding.clSmallGroupOverview)
                if (data != null) {

                    // Emptied first, so each emission rebuilds the banners rather than appending
                    // to the previous ones.
                    binding.container.removeAllViews()
                    // Lists without a leader get no banner, and a null list adds none.
                    data.smallGroupLists?.forEachIndexed { index, smallGroupList ->
                        smallGroupList.smallGroupLeader?.let {
                            val groupId = smallGroupList.id
                            // Create banner unique to this group
                            val primaryColor = it.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"
                            // Both colors fall back to #FFFFFF when the role or its color is
                            // missing.
                            val secondaryColor = it.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"

                            val banner = BannerView(fragment.requireContext())
                            banner.clearBody()
                            banner.setColors(primaryColor, secondaryColor)
                            banner.setTextColor(
                                ContextCompat.getColor(
                                    banner.context,
                                    R.color.white
                                )
                            )

                            val title = it.smallGroupMemberRole?.roleName ?: ""
                            banner.setTitle(title)

                            val currentGroupId = fragment.viewModel.groupId

                            // "Your Group" only when the view model's groupId is set and equals
                            // this list's id, e.g. 5 and 5. A null groupId or any other id gives
                            // "Parent Group".
                            val subtitle = if (currentGroupId != null && groupId == currentGroupId) {
                            "Your Group"
                            } else {
                                "Parent Group"
                            }

                            banner.setSubtitle(subtitle)

                            val result = AppCompatTextView(banner.context)
                            result.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
                            // With a second leader the text reads "first & second"; otherwise it
                            // is the first leader's name, or empty.
                            val textContent = if (it.user2 != null) {
                                "${it.user?.fullName} & ${it.user2?.fullName}"
                            } else {
                                it.user?.fullName ?: ""
                            }

                            result.setTextColor(ContextCompat.getColor(result.context, R.color.white))
                            result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            result.setTypeface(result.typeface, Typeface.BOLD)
                            result.text = textContent

                            banner.setBody(result)
                            binding.container.addView(banner)
                        }
                    }

                    data.smallGroupMultiplicator?.let {
                        // The single multiplicator is wrapped in a one-item list to share
                        // addGroupSection with the members. It is the only call passing true.
                        val thisMultiplicatorList = arrayListOf(it)
                        // Its defaults are #EAEAEA and #FFFFFF, unlike the all-white banner
                        // defaults.
                        val color2 = it.smallGroupMemberRole?.mobileColor2 ?: "#EAEAEA"
                        val color1 = it.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                        fragment.addGroupSection(thisMultiplicatorList, true, color2, color1)
                    }
                    // An empty or null member list adds no section; the colors come from the first
                    // member's role only.
                    data.smallGroupMembersMultiplication?.takeIf { list -> list.count() > 0 }
                            ?.let { list ->
                        val color2 = list[0].smallGroupMemberRole?.mobileColor2 ?: "#EAEAEA"
                        val color1 = list[0].smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                        fragment.addGroupSection(list, false, color2, color1)
                    }
                }
            }

            else -> {
                val resource = p1 as Resource2<*>
                val fragment = fragment as CancelRequestFragment
                when(resource) {
                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }

                    is Resource2.Success -> {
                        // The loading dialog is dismissed before the success dialog opens, so the
                        // two don't stack.
                        LoadingIndicator.dismissDialog()
                        val message = resource.message
                        val action = FunctionAction(fragment, 1)
                        fragment.showSuccessDialog(message, null, action)
                    }

                    is Resource2.Error -> {
                        // Dismissed here as well, so an error never leaves the loading dialog open
                        // behind the error dialog.
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                }

            }
        }
        return Unit
    }
}
