/*
 * Callback that dispatches on mode. Mode 0 routes a resolved dynamic link in DeepLinkActivity, or
 * opens the main activity if there is no link. Mode 1 renders a ministry-group resource in
 * MinistryGroupsFragment. Any other mode replaces a merchandise adapter's selected items. The
 * target must be the type that matches the mode.
 */
package app.onboarding

import android.net.Uri
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry.MinistryGroupsFragment
import app.program.MerchandiseFragment
import app.response.MinistryGroupListResponse
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import id_.norrilor.android.feature.onboarding.DeepLinkActivity

class StateConsumer(val target: Any, val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                var deepLink: Uri? =
                    (value as PendingDynamicLinkData?)?.link
                val activity = target as DeepLinkActivity
                if (deepLink != null) {
                    activity.routeDeepLink(deepLink)
                } else {
                    // Error
                    activity.openMainActivity()
                }
            }

            1 -> {
                val resource = value as Resource<*>?
                val fragment = target as MinistryGroupsFragment
                // Loading shows a dialog, and Success and Error both dismiss it. A null resource
                // matches no branch and does nothing.
                if (resource is Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (resource is Resource.Success) {
                    LoadingIndicator.dismissDialog()
                    val response = resource.data as MinistryGroupListResponse?
                    fragment.viewModel.ministryGroups = response?.ministryGroups
                    val ministryGroups = fragment.viewModel.ministryGroups
                    // Emptiness is checked before filtering. If every group lacks ministries, the
                    // recycler view is shown with an empty list rather than the empty state.
                    if (ministryGroups != null && ministryGroups.isNotEmpty()) {
                        fragment.binding!!.emptyState.visibility = View.GONE
                        fragment.binding!!.recyclerView.visibility = View.VISIBLE
                        // Filter out groups with no ministries
                        val filteredGroups = ministryGroups.filter { group ->
                            !group.ministries.isNullOrEmpty()
                        }
                        fragment.adapter.updateList(ArrayList(filteredGroups))
                    } else {
                        // Show empty state
                        fragment.binding!!.emptyState.visibility = View.VISIBLE
                        fragment.binding!!.recyclerView.visibility = View.GONE
                    }
                } else if (resource is Resource.Error) {
                    LoadingIndicator.dismissDialog()
                    // The throwable goes to the fragment's dialog-based error handler with null as
                    // the second argument.
                    fragment.handleErrorWithDialog(resource.throwable, null)
                }
            }

            else -> {
                // The list is assigned directly, so the adapter holds the same instance the caller
                // passed in.
                @Suppress("UNCHECKED_CAST") val list = value as ArrayList<app.program.MerchandiseViewModel.MerchandiseSelected>
                (target as MerchandiseFragment).merchandiseAdapter.selectedItems = list
            }
        }
    }
}
