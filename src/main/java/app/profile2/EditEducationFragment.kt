package app.profile2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.DropdownFormBinding
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.EducationLevel
import kotlinx.parcelize.Parcelize

/**
 * Edits a user's education; expects a Data parcel under the "data" argument and reports a saved
 * change to the hosting activity.
 */
@AndroidEntryPoint
class EditEducationFragment : HiltFragmentBase4() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view
     * alive after it is destroyed.
     */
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
        // Without arguments, userId becomes null and both dropdowns start with no value.
        val data = arguments?.getParcelable<Data>("data")
        viewModel.userId = data?.userId
        // lastEducation goes to the second dropdown and educationField to the first.
        binding!!.secondDropdown.setValue(data?.lastEducation)
        binding!!.firstDropdown.setValue(data?.educationField)
        viewModel.educationsResult.observe(viewLifecycleOwner, { result ->
            ResourceHandlers.buildViewState(result, this@EditEducationFragment, { viewState -> viewState.level }) {
                this@EditEducationFragment.applyEducationState(it)
            }
        })
        viewModel.saveResult.observe(viewLifecycleOwner, { result ->
            ResourceHandlers.observe(result, this) {
                val intent = Intent()
                intent.putExtra("refresh", true)
                // A RESULT_OK with "refresh" set to true tells the caller to reload before this
                // screen navigates up.
                activity?.setResult(Activity.RESULT_OK, intent)
                up()
            }
        })

        binding!!.actionButton.setOnClickListener {
            // Only the first dropdown is required; an empty second one is passed as null.
            if (binding!!.firstDropdown.getValue() != null) {
                viewModel.saveEducation(
                    binding!!.firstDropdown.getValue()?.level,
                    binding!!.secondDropdown.getValue()?.id
                )
            } else {
                showSuccessDialog("Please input all fields")
            }
        }
    }
    private fun applyEducationState(viewState: FormViewState) {
        binding!!.firstDropdown.applyViewState(viewState)
        // A new selection in the second dropdown reloads options, keeping those whose level equals
        // the chosen id; a null selection keeps only null levels.
        binding!!.secondDropdown.applyViewState(viewState, onValueChanged = { value ->
            value as EducationLevel?
            binding!!.loadOptionsMaybe(viewModel) {
                it.level == value?.id
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Parcelable so it can be passed in the fragment's arguments Bundle.
     */
    @Parcelize
    data class Data(
        val userId: Int,
        val lastEducation: String?,
        val educationField: String?
    ) : Parcelable
}
