/*
 * Runs when a campus name is picked in ChurchServiceEditFragment's first dropdown. It publishes
 * that campus's services to the view model and refills the second dropdown with their times,
 * reading the fragment's binding directly, so it needs a live view.
 */
package app.profile2

import app.databinding.DropdownFormBinding2

import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.CampusService

class CampusSelectionHandler(
    private val campuses: ArrayList<Campus>,
    private val fragment: ChurchServiceEditFragment,
) : (String) -> Unit {

    override fun invoke(value: String) {
        val campus = campuses.firstOrNull { campus -> campus.name == value }
        // An unknown name finds no campus, so the view model gets an empty list and the second
        // dropdown gets no options.
        val campusServices = campus?.campusServices ?: arrayListOf<CampusService>()
        val serviceNames = campusServices.map { campusService -> campusService.serviceTime ?: "" }
        val vm = fragment.viewModel
        vm.campusServices = campusServices

        // Clear the selected service when it doesn't belong to the newly chosen campus.
        vm.filter?.userCampusService?.let { userCampusServiceList ->
            val firstService = userCampusServiceList.firstOrNull()
            val serviceTime = firstService?.campusService?.serviceTime
            // Clearing needs a saved time. The field stays as it is if either its current value or
            // that saved time appears among the new campus's times.
            if (serviceTime != null && !serviceNames.contains(fragment.binding!!.secondField.getValue().value.toString()) && !serviceNames.contains(serviceTime)) {
                fragment.binding!!.secondField.setValue(null)
            }
        }

        fragment.binding!!.secondField.setOptions(serviceNames)
    }
}
