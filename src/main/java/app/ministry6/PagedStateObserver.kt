/*
 * Turns each Resource2 state of a paged list into UI changes on one of two screens, chosen by
 * kind. Kind 0 treats the target as MinistryProfileFragment and works on ministry updates; any
 * other value treats it as SupportBranchFragment and works on supports. Both branches follow one
 * protocol keyed on the view model's page counter. On Loading past page 1 a placeholder row is
 * appended as a footer, and the next Success or Error removes the last row before anything new is
 * added. Page 1 instead replaces the list and clears the refresh and loading indicators. The
 * ministry isLoading and isLastPage flags set here are what ScrollLoadMoreListener checks before
 * requesting more.
 */
package app.ministry6

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryUpdatesResponse
import app.response.SupportResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.MinistryUpdate
import id_.norrilor.android.data.model.Support
import support.SupportBranchFragment

/**
 * target must really be the fragment type that kind selects, or the cast in invoke throws
 * ClassCastException.
 */
class PagedStateObserver(
    private val target: BaseFragment,
    private val kind: Int
) : (Resource2<*>) -> Unit {
    override fun invoke(state: Resource2<*>) {
        when (kind) {
            0 -> {
                val self = target as MinistryProfileFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // Set before the footer is added, so ScrollLoadMoreListener does not
                        // request another page while this one is still loading.
                        self.getViewModel().isLoading = true
                        // Page 1 gets no footer in this branch, so the Success or Error that
                        // follows must not remove a row for it.
                        if (self.getViewModel().page > 1) {
                            val adapter = self.ministryUpdatesAdapter
                            val updates = adapter.updates
                            // Footer placeholder shown while the next page loads
                            updates.add(MinistryUpdate(254, -1))
                            // Only the appended row is announced, so the rows already shown keep
                            // their positions.
                            adapter.notifyItemInserted(updates.size - 1)
                        }
                    }

                    is Resource2.Success<*> -> {
                        self.getViewModel().isLoading = false
                        // Page 1 replaces the whole list; later pages append to it.
                        if (self.getViewModel().page == 1) {
                            // Force-unwrapped, so a state delivered after onDestroyView would
                            // throw here.
                            val binding = self.ministryProfileBinding!!
                            LoadingIndicator.removeLoadingDots(binding.root)
                            val refresh = binding.swipeRefresh
                            refresh.setRefreshing(false)
                            val data =
                                (state as Resource2.Success<MinistryUpdatesResponse>).data?.ministryUpdates?.ministryUpdates
                            // A null or empty first page sets isLastPage, which stops scroll
                            // loading; a first page of 10 updates leaves it false.
                            self.getViewModel().isLastPage = data.isNullOrEmpty()
                            if (data.isNullOrEmpty()) {
                                val emptyState = binding.emptyState
                                emptyState.visibility = View.VISIBLE
                                val updatesList = binding.updatesList
                                updatesList.visibility = View.GONE
                            } else {
                                val emptyState = binding.emptyState
                                emptyState.visibility = View.GONE
                                val updatesList = binding.updatesList
                                updatesList.visibility = View.VISIBLE
                                val adapter = self.ministryUpdatesAdapter
                                val list = adapter.updates
                                // Clears and notifies before refilling, so rows from an earlier
                                // load, such as before a pull-to-refresh, are not kept.
                                list.clear()
                                adapter.notifyDataSetChanged()
                                val updates = self.ministryUpdatesAdapter.updates
                                updates.addAll(data)
                                self.ministryUpdatesAdapter.notifyDataSetChanged()
                            }
                        } else {
                            val adapter = self.ministryUpdatesAdapter
                            val updates = adapter.updates
                            val lastIdx = updates.size - 1
                            // Drops the footer the matching Loading added. With 20 updates plus
                            // the footer, lastIdx is 20 and only the footer goes, leaving the 20
                            // real rows.
                            updates.removeAt(lastIdx)
                            adapter.notifyDataSetChanged()
                            val data =
                                (state as Resource2.Success<MinistryUpdatesResponse>).data?.ministryUpdates?.ministryUpdates
                            // An empty later page only marks the end; the rows already loaded
                            // stay.
                            if (data.isNullOrEmpty()) {
                                self.getViewModel().isLastPage = true
                            } else {
                                self.getViewModel().isLastPage = false
                                val nextAdapter = self.ministryUpdatesAdapter
                                nextAdapter.updates.addAll(data)
                                nextAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    is Resource2.Error<*> -> {
                        self.getViewModel().isLoading = false
                        // On page 1 only the indicators are cleared, and the list keeps what it
                        // showed before.
                        if (self.getViewModel().page == 1) {
                            val binding = self.ministryProfileBinding!!
                            LoadingIndicator.removeLoadingDots(binding.root)
                            val refresh = binding.swipeRefresh
                            refresh.setRefreshing(false)
                        } else {
                            // Later pages remove the footer, so the list ends with real rows
                            // again.
                            val adapter = self.ministryUpdatesAdapter
                            val updates = adapter.updates
                            val lastIdx = updates.size - 1
                            updates.removeAt(lastIdx)
                            adapter.notifyDataSetChanged()
                        }
                        val throwable = (state as Resource2.Error<*>).throwable
                        val binding = self.ministryProfileBinding!!
                        // Both paths then pass the throwable and the root view to handleError.
                        self.handleError(throwable, binding.root, null)
                    }

                    else -> {}
                }
            }

            else -> {
                val self = target as SupportBranchFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        // The support branch keeps its flags on the fragment's
                        // detectSupportBranchFragment() object rather than on a view model.
                        self.detectSupportBranchFragment().loading = true
                        if (self.detectSupportBranchFragment().page > 1) {
                            val adapter = self.adapter
                            val cooldowns = adapter.supports
                            // Footer placeholder shown while the next page loads
                            cooldowns.add(Support(1022, -1))
                            // Announces only the footer row, as in the ministry branch.
                            adapter.notifyItemInserted(cooldowns.size - 1)
                        } else {
                            // Page 1 gets no footer. Loading dots go on the root only when
                            // refresh.isRefreshing is false, and the page-1 Success or Error removes them.
                            val binding = self.binding!!
                            val refresh = binding.swipeRefresh
                            if (!refresh.isRefreshing) {
                                val bindingRoot = self.binding!!.root
                                LoadingIndicator.addLoadingDots(bindingRoot)
                            }
                        }
                    }

                    is Resource2.Success<*> -> {
                        self.detectSupportBranchFragment().loading = false
                        val binding = self.binding!!
                        val refresh = binding.swipeRefresh
                        // Stops the refresh spinner for every page, while the ministry branch does
                        // this only on page 1.
                        refresh.setRefreshing(false)
                        val adapter = self.adapter
                        if (self.detectSupportBranchFragment().page == 1) {
                            val bindingRoot = binding.root
                            LoadingIndicator.removeLoadingDots(bindingRoot)
                            val list = adapter.supports
                            list.clear()
                            adapter.notifyDataSetChanged()
                            val data =
                                (state as Resource2.Success<SupportResponse>).data?.churchInquiries?.data
                                    ?: ArrayList<Support>()
                            // empty is set the same way isLastPage is set in the ministry branch,
                            // true for an empty first page.
                            self.detectSupportBranchFragment().empty = data.isEmpty()
                            val emptyState = binding.emptyState
                            // Only emptyState is toggled; unlike the ministry branch, the list
                            // view's visibility is not changed.
                            emptyState.visibility =
                                if (data.isEmpty()) View.VISIBLE else View.GONE
                            val supports = adapter.supports
                            supports.addAll(data)
                            adapter.notifyDataSetChanged()
                        } else {
                            binding.swipeRefresh.setRefreshing(false)
                            val cooldowns = adapter.supports
                            // Wrapping the footer removal means that with no rows, removeAt(-1)
                            // throws and is swallowed, so the new page is still appended.
                            try {
                                val lastIdx = cooldowns.size - 1
                                cooldowns.removeAt(lastIdx)
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                            val data = (state as Resource2.Success<SupportResponse>).data?.churchInquiries?.data
                            // An empty later page sets empty but keeps the loaded rows, as in the
                            // ministry branch.
                            if (data.isNullOrEmpty()) {
                                self.detectSupportBranchFragment().empty = true
                            } else {
                                self.detectSupportBranchFragment().empty = false
                                cooldowns.addAll(data)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    is Resource2.Error<*> -> {
                        self.detectSupportBranchFragment().loading = false
                        val binding = self.binding!!
                        val refresh = binding.swipeRefresh
                        refresh.setRefreshing(false)
                        // Page 1 only clears the loading dots, and the list is left as it was.
                        if (self.detectSupportBranchFragment().page == 1) {
                            val bindingRoot = binding.root
                            LoadingIndicator.removeLoadingDots(bindingRoot)
                        } else {
                            val adapter = self.adapter
                            // Same guarded footer removal as on Success, so an empty list does not
                            // stop the error from reaching handleError.
                            try {
                                val cooldowns = adapter.supports
                                val lastIdx = cooldowns.size - 1
                                cooldowns.removeAt(lastIdx)
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                        }
                        val throwable = (state as Resource2.Error<*>).throwable
                        // binding is force-unwrapped again here, so an error delivered after the
                        // view is gone throws.
                        self.handleError(throwable, self.binding!!.root, null)
                    }

                    else -> {}
                }
            }
        }
    }
}
