/*
 * Reacts to loading, success and error states by updating one of two fragments. For kind 0,
 * loading shows dots in the layout, success refills the campus adapter and re-marks campuses
 * already in the view model's selection, and errors go to handleError. For any other kind, loading
 * shows a dialog, success dismisses it and shows a success dialog whose positive action pops the
 * back stack, and errors go to handleErrorWithDialog. The class is both a function type and an
 * Observer, so it can be passed as either.
 */
package app.ministry5

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.MinistryCampusListResponse
import app.ticket.FamilyCompanionFragment
import app.ui.BaseFragment

/**
 * kind selects the owner type: 0 requires an AssistMeCampusesFragment, any other value a
 * FamilyCompanionFragment. A mismatch throws ClassCastException at the cast.
 */
class CampusStateObserver(
    private val owner: BaseFragment,
    private val kind: Int
) : (Resource2<*>) -> Unit, Observer<Resource2<*>> {
    /**
     * Observer delivery is routed through invoke, so both entry points behave the same.
     */
    override fun onChanged(value: Resource2<*>) = invoke(value)

    override fun invoke(state: Resource2<*>) {
        when (kind) {
            0 -> {
                val fragment = owner as AssistMeCampusesFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(fragment.binding!!.layout)
                    }

                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.layout)

                        // A null response or a null campuses list leaves the adapter's current
                        // list unchanged, but the selection pass below still runs over that list.
                        val response = state.data as MinistryCampusListResponse?

                        response?.campuses?.let { campuses ->
                            fragment.campusAdapter.run {
                                // Clearing before addAll replaces the list instead of appending,
                                // so repeated successes don't duplicate rows.
                                this.campuses.clear()
                                this.campuses.addAll(campuses)
                                notifyDataSetChanged()
                            }
                        }

                        val selected = fragment.viewModel.selectedCampuses
                        fragment.campusAdapter.run {
                            // Mark the campuses that were already selected
                            campuses.forEachIndexed { index, campus ->
                                for (savedCampus in selected) {
                                    // Campuses are matched by id, and add is called once for each
                                    // matching row; for example, two rows with the same id add
                                    // that saved campus twice and notify both indexes.
                                    if (savedCampus.id == campus.id) {
                                        savedCampuses.add(savedCampus)
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    }

                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.layout)
                        fragment.handleError(state.throwable, fragment.binding!!.layout, null)
                    }
                }
            }

            else -> {
                val fragment = owner as FamilyCompanionFragment
                when (state) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(
                            message = state.message,
                            onPositive = {
                                fragment.findNavController().popBackStack()
                            }
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
        }
    }
}
