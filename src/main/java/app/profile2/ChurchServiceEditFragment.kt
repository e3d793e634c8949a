/*
 * Edits the user's preferred campus and service time through a two-dropdown form. The "data" and
 * "is_empty" arguments go into the view model before any observer attaches. The fields are then
 * filled in from the first listed service. CampusObserver, ServiceSubmitClickListener and
 * StateObserver receive this fragment and work through its binding and view model. A successful
 * action result shows a confirmation and navigates to the profile.
 */
package app.profile2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.DropdownFormBinding2
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.UserCampusService
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ChurchServiceEditFragment : Hilt_ChurchServiceEditFragment() {
    var binding: DropdownFormBinding2? = null
    val viewModel: CampusListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Edit Preferred Church Service")

        val isEmpty = arguments?.getBoolean("is_empty")

        viewModel.filter = arguments?.getParcelable("data")
        // This is the id of the first UserCampusService entry. It falls back to -1 when there is
        // no data, no list, an empty list or a null id.
        viewModel.campusId = viewModel.filter?.userCampusService?.let { userCampusServices ->
            val userCampusService = userCampusServices.firstOrNull()
            userCampusService?.id
        } ?: -1
        // Stays null when the fragment has no arguments. A bundle without the key gives false.
        viewModel.pendingFlag = isEmpty

        viewModel.getResult().observe(viewLifecycleOwner, CampusObserver(this))
        viewModel.getActionResult().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Result.Success -> {
                    showMessage("Preference updated successfully")
                    // The confirmation is queued before navigating away, so it appears as the
                    // profile screen opens.
                    findNavController().navigate(NavGraphDirections.actionToProfile())
                }
                is Result.Failure -> handleServerException(response.exception)
                is Result.Loading -> {
                }
            }
        }
        // Only the first entry is shown, and later entries are ignored. With no entries both
        // fields keep their inflated state.
        viewModel.filter?.userCampusService?.firstOrNull()?.let { firstService ->
            val campus = firstService.campusService?.campus
            val campusName = campus?.name
            val serviceName = firstService.campusService?.serviceTime

            binding!!.firstField.setValue(campusName)
            binding!!.secondField.setValue(serviceName)
        }
        binding!!.actionButton.setOnClickListener(ServiceSubmitClickListener(this, 0))
        // StateObserver's invoke is wrapped in an explicit Observer so it can be registered
        // against the view lifecycle.
        viewModel.saveResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer(StateObserver(this, 0)::invoke))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DropdownFormBinding2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Carried as the "data" argument and read back in onViewCreated through getParcelable.
     */
    @Parcelize
    data class Data(
        val userId: Int,
        val userCampusService: ArrayList<UserCampusService>?,
    ) : Parcelable

    companion object {
        /** The screen's data as the profile's service card builds it (its services first, then the user). */
        fun PreferredServiceData(campusServices: ArrayList<UserCampusService>?, userId: Int) = Data(userId, campusServices)
    }
}
