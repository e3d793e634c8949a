/*
 * Handles each state of a campus-list request for ChurchServiceEditFragment. Loading shows dots
 * over clChurchProfile, and Error removes them and passes the throwable to the fragment's
 * handleError. Success removes the dots and replaces the view model's campus list. It then fills
 * firstField with the campus names and observes the field's selected option through a
 * CampusSelectionHandler built from the same list.
 */
package app.profile2

import app.databinding.DropdownFormBinding2

import app.response.CampusServiceResponse
import id_.norrilor.android.data.model.Campus
import app.menu.LoadingIndicator
import app.menu.Resource2

class CampusObserver(private val owner: ChurchServiceEditFragment) :
    Function1<Resource2<CampusServiceResponse>, Unit> {
    override fun invoke(it: Resource2<CampusServiceResponse>) {
        with(owner) {
            when (it) {
                is Resource2.Loading -> LoadingIndicator.addLoadingDots(binding!!.clChurchProfile)

                is Resource2.Error -> {
                    LoadingIndicator.removeLoadingDots(binding!!.clChurchProfile)
                    handleError(it.throwable, binding!!.clChurchProfile, null)
                }

                is Resource2.Success -> {
                    LoadingIndicator.removeLoadingDots(binding!!.clChurchProfile)
                    // A missing body or a null list becomes an empty list, so the options and the
                    // stored campuses are both cleared instead of keeping stale entries.
                    val campuses = it.data?.campuses ?: ArrayList<Campus>()
                    // Clearing before adding keeps viewModel.campuses equal to the latest result,
                    // with no duplicates after repeated successes.
                    viewModel.campuses.clear()
                    viewModel.campuses.addAll(campuses)
                    // A null name becomes an empty option rather than being dropped, so option
                    // positions stay aligned with the campuses list.
                    val options = campuses.map { campus -> campus.name ?: "" }
                    binding!!.firstField.setOptions(options)
                    binding!!.firstField.singleDialog.selectedOption.observe(viewLifecycleOwner, EditObserverWrapper(CampusSelectionHandler(campuses, owner)))
                }
            }
        }
    }
}
