/*
 * Shows a two-dropdown form for editing a user's education. The "data" argument supplies userId to
 * the view model and prefills the second dropdown with lastEducation and the first with
 * educationField. educationsResult is rendered by ViewStateHandler, saveResult by ObserverAction,
 * and the action button runs EducationClickListener. The binding lives only between onCreateView
 * and onDestroyView.
 */
package app.profile2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DropdownFormBinding
import app.home.ObserverAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EditEducationFragment : Hilt_EditEducationFragment() {
    var binding: DropdownFormBinding? = null
    val viewModel by viewModels<EditEducationViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DropdownFormBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Edit Education Info")
        // Without arguments or a "data" entry, userId becomes null and both dropdowns receive
        // null.
        val data = arguments?.getParcelable<Data>("data")
        viewModel.userId = data?.userId
        binding!!.secondDropdown.setValue(data?.lastEducation)
        binding!!.firstDropdown.setValue(data?.educationField)
        viewModel.educationsResult.observe(viewLifecycleOwner, ViewStateHandler(this, 0))
        viewModel.saveResult.observe(viewLifecycleOwner, ObserverAction(this, 1))
        binding!!.actionButton.setOnClickListener(EducationClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references after destruction, so every binding!! use
        // must happen while the view exists.
        binding = null
    }

    /**
     * Passed under the "data" argument key read in onViewCreated.
     */
    @Parcelize
    data class Data(
        val userId: Int,
        val lastEducation: String?,
        val educationField: String?
    ) : Parcelable
}
