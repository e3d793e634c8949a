/*
 * Handles three kinds of result. Kind 0 fills a player fragment's feature grid from feature
 * groups. Kind 1 builds a play order for a resources activity from a Boolean. Any other kind
 * drives a QR scan fragment through a user resource. Each call casts the owner to the type its
 * kind expects.
 */
package app.ui.events

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.resources.ResourcesActivity

// Callbacks for the home feature list, the resources index order and the scanned user result; kind selects which.
class UiStateObserver(val owner: Any, val kind: Int): (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (kind) {
            0 -> {
                // A null list returns at once and leaves the grid as it was.
                val features = res as List<FeatureGroup>? ?: return
                (owner as PlayerFragment).let {
                    // Without a group titled "home", items and features become null and the grid
                    // is hidden below.
                    it.viewModel.items = features.firstOrNull { item -> item.title == "home" }?.features
                    it.viewModel.features = it.viewModel.items?.sortedWith(FeatureComparator())
                    it.viewModel.featureItems = arrayListOf()
                    it.viewModel.features?.forEachIndexed { index, feature ->
                        if (index < 7)
                            it.viewModel.featureItems?.add(feature)
                    }
                    // At most seven features are kept, plus a "More" entry when more exist: ten
                    // features give eight items, and exactly seven give seven.
                    if ((it.viewModel.features?.size ?: 0) > 7) {
                        it.viewModel.featureItems?.add(
                            Feature(99, 99, "more", "More", null, "", "", "", 0, false)
                        )
                    }
                    if (it.viewModel.featureItems.isNullOrEmpty()) it.binding!!.featureList.visibility = View.GONE
                    else {
                        it.binding!!.featureList.visibility = View.VISIBLE
                        with (it.mainFeatureAdapter.features) {
                            clear()
                            addAll(it.viewModel.featureItems!!)
                            // The adapter's list is refilled in place and redrawn as a whole.
                            it.mainFeatureAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            1 -> {
                val item = res as Boolean?
                val features = arrayListOf<Int>()
                (owner as ResourcesActivity).let {
                    it.viewModel.position?.let { index -> features.add(index) }
                    // The order puts the current position first, then the other selected indexes
                    // shuffled: position 2 with selected [0, 1, 2, 3] gives 2 followed by 0, 1 and
                    // 3 in random order.
                    features.addAll((it.viewModel.selectedIndexes?.filter { index ->
                        index != it.viewModel.position
                    } ?: arrayListOf()).shuffled())
                    it.viewModel.features = features
                    if (it.audioFragment?.isAdded == true){
                        // True applies the shuffled order and false the plain selected indexes;
                        // the order is built and stored even when the fragment is not added.
                        val indexes = if (item!!) it.viewModel.features else it.viewModel.selectedIndexes
                        if (indexes != null) it.audioFragment?.repeat = indexes
                        it.audioFragment?.orderToggle?.value = item
                    }
                }
            }

            else -> {
                val nonNullUserResource = res as Resource<*>
                if (nonNullUserResource is Resource.Loading) {
                    (owner as ScanQrFragment).apply {
                        LoadingIndicator.addLoadingDots(binding.clScanQrBase)
                    }
                } else if (nonNullUserResource is Resource.Success) {
                    (owner as ScanQrFragment).viewModel.run {
                        // Success stores the user and calls loadProfile without removing the
                        // loading dots here.
                        user = nonNullUserResource.data as User?
                        loadProfile()
                    }
                } else if (nonNullUserResource is Resource.Error) {
                    (owner as ScanQrFragment).apply {
                        LoadingIndicator.removeLoadingDots(binding.clScanQrBase)
                        handleError(nonNullUserResource.throwable, binding.clScanQrBase, null)
                    }
                }
            }
        }
    }
}
