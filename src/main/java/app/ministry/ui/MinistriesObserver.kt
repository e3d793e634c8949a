/*
 * Renders one of two Resource2 streams, chosen by kind. Kind 0 drives the prayer/praise submit
 * flow with a loading dialog and then a message dialog. Every other kind loads the assist-me
 * position list: it drops campuses with no ministry that has positions, shows either the empty
 * state or the list, refills the adapter, prunes the view model's selections to positions still
 * offered, and marks the campuses holding a selection as expanded. The fragment passed in must
 * match the kind, because each branch casts it.
 */
package app.ministry.ui

import androidx.lifecycle.Observer
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry5.AssistMePositionsFragment
import app.response.MinistryMasterPositionListResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryPosition

/**
 * Observer shared by the prayer/praise submit result (kind 0)
 * and the ministry position list of the assist-me form (any other kind)
 */
class MinistriesObserver(private val fragment: BaseFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    /**
     * LiveData delivers here, while invoke holds the logic so the same object can also be passed
     * as a function.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /** The prayer/praise form observes its submit result without a kind: its branch is 0. */
    constructor(fragment: PrayerPraiseFragment) : this(fragment, 0)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Resource2<*>
                // This cast throws if a kind-0 observer was built with any fragment other than
                // PrayerPraiseFragment.
                val prayerFragment = fragment as PrayerPraiseFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showLoadingDialog(prayerFragment)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissLoadingDialog()
                        // On success the dialog shows the result's message, and dismissing it runs
                        // DialogDismissAction with kind 0 on the form.
                        BaseFragment.showMessageDialog(
                            prayerFragment,
                            result.message,
                            null,
                            DialogDismissAction(prayerFragment, 0),
                            6
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissLoadingDialog()
                        // On error the loading dialog is closed first, then the throwable is shown
                        // in an error dialog.
                        prayerFragment.showErrorDialog(result.throwable, null)
                    }
                }
            }
            else -> {
                val result = value as Resource2<*>
                // This cast throws unless a non-zero kind was paired with an
                // AssistMePositionsFragment.
                val assistMeFragment = fragment as AssistMePositionsFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showLoadingDots(assistMeFragment.binding!!.clAssistMePosition)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(assistMeFragment.binding!!.clAssistMePosition)

                        // For example, a campus whose ministries are A with no positions and B
                        // with two positions is kept, while a campus whose ministries are all null
                        // or empty is dropped.
                        val response = result.data as MinistryMasterPositionListResponse?
                        // Keep only campuses that have at least one ministry with positions
                        val campuses = ArrayList(
                            response?.campuses?.filter { campus ->
                                !campus.ministries.isNullOrEmpty() &&
                                    campus.ministries?.firstOrNull { !it.positions.isNullOrEmpty() } != null
                            } ?: ArrayList()
                        )

                        // The empty view and a disabled submit button replace the list together.
                        if (campuses.isEmpty()) {
                            assistMeFragment.binding!!.emptyView.visibility = View.VISIBLE
                            assistMeFragment.binding!!.positionList.visibility = View.GONE
                            assistMeFragment.binding!!.submitButton.isEnabled = false
                        } else {
                            assistMeFragment.binding!!.emptyView.visibility = View.GONE
                            assistMeFragment.binding!!.positionList.visibility = View.VISIBLE
                            assistMeFragment.binding!!.submitButton.isEnabled = true

                            val adapter = assistMeFragment.positionAdapter
                            // Items are cleared and refilled in place, and notifyDataSetChanged
                            // redraws the whole list because no per-item diff is computed.
                            adapter.items.clear()
                            adapter.items.addAll(campuses)
                            adapter.notifyDataSetChanged()

                            // Keep only previously selected positions that are still offered
                            val stillAvailable = ArrayList<MinistryPosition>()
                            // Positions are compared with ==, so matching depends on
                            // MinistryPosition's equals, and a selection is added once for each
                            // place it matches.
                            for (campus in campuses) {
                                campus.ministries?.forEach { ministry ->
                                    ministry.positions?.forEach { position ->
                                        for (selected in assistMeFragment.viewModel.selectedPositions) {
                                            if (position == selected) {
                                                stillAvailable.add(selected)
                                            }
                                        }
                                    }
                                }
                            }
                            // Replacing the list drops any selection that the fresh response no
                            // longer contains.
                            assistMeFragment.viewModel.selectedPositions = stillAvailable

                            val selected = assistMeFragment.viewModel.selectedPositions
                            val positionAdapter = assistMeFragment.positionAdapter
                            // The adapter receives the pruned selections, appended to whatever its
                            // own selection collection already holds.
                            positionAdapter.selectedPositions.addAll(selected)
                            // Expand every campus that holds a selected position
                            positionAdapter.items.forEachIndexed { index, campus ->
                                campus.ministries?.forEach { ministry ->
                                    ministry.positions?.forEach { position ->
                                        for (selectedPosition in selected) {
                                            // This pass matches by id, unlike the equality check
                                            // used for pruning above.
                                            if (selectedPosition.id == position.id) {
                                                val expanded = positionAdapter.expandedCampuses
                                                // A campus already in expandedCampuses is skipped,
                                                // so it is added and redrawn once even with several
                                                // selected positions. For example, a campus at index
                                                // 2 holding two selections triggers
                                                // notifyItemChanged(2) only on the first match.
                                                if (expanded.firstOrNull { it == campus } == null) {
                                                    expanded.add(campus)
                                                    positionAdapter.notifyItemChanged(index)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource2.Error<*> -> {
                        // On error the dots are removed before the fragment's error handling shows
                        // the throwable inside the same layout.
                        LoadingIndicator.removeLoadingDots(assistMeFragment.binding!!.clAssistMePosition)
                        assistMeFragment.handleError(
                            result.throwable,
                            assistMeFragment.binding!!.clAssistMePosition,
                            null
                        )
                    }
                }
            }
        }
    }
}
