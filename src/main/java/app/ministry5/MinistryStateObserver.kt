/*
 * Drives the ministry list screen from the state of a loading resource. Loading shows the loading
 * dots. An error hides them and passes the throwable to the fragment. A success fills the adapter,
 * prunes the view model's selected ministries to those still in the new list, and marks the
 * matching adapter rows. The class works both as a lifecycle Observer and as a plain function,
 * with onChanged forwarding to invoke.
 */
package app.ministry5

import android.view.View
import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.MinistryListResponse
import id_.norrilor.android.data.model.Ministry
import java.util.ArrayList

class MinistryStateObserver(private val fragment: AssistMeMinistriesFragment) : (Resource<*>) -> Unit, Observer<Resource<*>> {

    override fun onChanged(value: Resource<*>) = invoke(value)

    override fun invoke(w: Resource<*>) {

        when (w) {

            is Resource.Loading<*> -> {

                // Binding is force-unwrapped, so it must be non-null whenever the observer fires.
                LoadingIndicator.addLoadingDots(fragment.binding!!.clAssistMeMinistry)

            }

            is Resource.Success<*> -> {

                LoadingIndicator.removeLoadingDots(fragment.binding!!.clAssistMeMinistry)

                // A null response or a null list leaves ministries null.
                val ministries = (w.data as MinistryListResponse?)?.ministryList

                // A missing list still shows the list view; only an empty one shows the empty state
                if (ministries != null && ministries.isEmpty()) {

                    fragment.binding!!.tvEmptyMinistry.visibility = View.VISIBLE
                    fragment.binding!!.rvMinistry.visibility = View.GONE
                    // Next stays disabled because there is nothing to pick.
                    fragment.binding!!.btnNext.isEnabled = false

                } else {

                    fragment.binding!!.tvEmptyMinistry.visibility = View.GONE
                    fragment.binding!!.rvMinistry.visibility = View.VISIBLE
                    fragment.binding!!.btnNext.isEnabled = true

                    // When ministries is null, the adapter keeps its previous rows.
                    ministries?.let {

                        fragment.ministryAdapter.ministries.clear()
                        fragment.ministryAdapter.ministries.addAll(it)
                        fragment.ministryAdapter.notifyDataSetChanged()

                    }

                    // Keep only the selected ministries that are still offered
                    val validSelected = ArrayList<Ministry>()

                    for (selected in fragment.viewModel.selectedMinistries) {

                        if (ministries != null) {

                            for (existing in ministries) {

                                if (selected == existing) {

                                    validSelected.add(selected)

                                }

                            }

                        }

                    }

                    // If ministries was null, nothing matched, so the selection becomes empty.
                    fragment.viewModel.selectedMinistries = validSelected

                    val selected = fragment.viewModel.selectedMinistries

                    fragment.ministryAdapter.ministries.forEachIndexed { index, ministry ->

                        for (selectedMinistry in selected) {

                            // Rows are matched by id here, while the pruning above used equality.
                            if (selectedMinistry.id == ministry.id) {

                                fragment.ministryAdapter.selectedMinistries.add(selectedMinistry)
                                // Each match refreshes only its own row.
                                fragment.ministryAdapter.notifyItemChanged(index)

                            }

                        }

                    }

                }

            }

            is Resource.Error<*> -> {

                LoadingIndicator.removeLoadingDots(fragment.binding!!.clAssistMeMinistry)

                fragment.handleError(w.throwable, fragment.binding!!.clAssistMeMinistry, null)

            }

        }

    }

}
