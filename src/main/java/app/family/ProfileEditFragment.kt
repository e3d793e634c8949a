package app.family

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.ProfileEditBinding
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File

/**
 * The "Non user" page of AddChildFragment: a child who has no account of their own is added to
 * the family ("family_id") with name, birthday, gender, the church's ("church_id") age group,
 * age and grade, and an optional photo (camera or gallery, then cropped).
 */
class ProfileEditFragment : ComponentFragmentE() {
    var binding: ProfileEditBinding? = null
    val viewModel: ChildFormViewModel by viewModels()

    /** Registered at construction, as the Activity Result API requires. */
    val cropLauncher = registerForActivityResult(CropImageContract()) { ImageCropResultListener(this).onActivityResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfileEditBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.churchId = arguments?.getInt("church_id")
        viewModel.familyId = arguments?.getInt("family_id")

        binding!!.genderField.setOptions(listOf("Male", "Female"))
        binding!!.ivProfile.setOnClickListener(ProfileActionListener(this, 0))
        binding!!.submitButton.setOnClickListener(FamilySubmitClickListener(this, 0))

        viewModel.ageGroups.observe(viewLifecycleOwner, ResourceStateObserver(this, 0))
        viewModel.result.observe(viewLifecycleOwner, StateConsumer(this, 0))
        viewModel.loadAgeGroups()
    }

    /**
     * Codes 1 (camera, the photo is in the fixed cache file) and 2 (gallery) open the cropper; a
     * cancelled pick does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val uri: Uri? = when (requestCode) {
            1 -> FileProvider.getUriForFile(
                requireContext(),
                "mobile.app.android.jpcc.fileprovider",
                File(requireContext().externalCacheDir, "profile_picture.jpg")
            )
            2 -> data?.data
            else -> null
        }
        if (uri != null) {
            cropLauncher.launch(
                CropImageContractOptions(uri, CropImageOptions(guidelines = CropImageView.Guidelines.ON))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Hands each value a dropdown's sheet selects to the handler built for it. */
    class LiveDataObserver(private val handler: (String?) -> Unit) : Observer<String?> {
        override fun onChanged(value: String?) = handler(value)
    }
}
