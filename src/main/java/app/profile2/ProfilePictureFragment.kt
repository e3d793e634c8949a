/*
 * Shows a profile editing screen that starts from the Data passed under the "data" argument,
 * copies it into the view model, and then fills the photo and name views and wires their
 * listeners. A picked image arrives in onActivityResult and is passed to startCrop, which launches
 * the crop contract. The crop result goes to CropResultCallback. The binding exists only between
 * onCreateView and onDestroyView, so every `binding!!` use, here and in the helper listeners, must
 * run inside that window.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import id_.norrilor.android.R
import app.databinding.TextFormIconBinding
import app.util.dp
import java.io.File

class ProfilePictureFragment : Hilt_ProfilePictureFragment() {
    @get:JvmName("viewModelProperty") // getViewModel() below is the Java accessor
    private val viewModel: ProfileEditViewModel by viewModels()
    /**
     * Helper classes such as the code-field watchers also dereference this with !!, so they fail
     * if they run after onDestroyView.
     */
    var binding: TextFormIconBinding? = null
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    val pictureLauncher = registerForActivityResult(CropImageContract(), CropResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no "data" argument was given, and selectedId is then null too.
        viewModel.selectedItem = arguments?.getParcelable("data")
        viewModel.selectedId = viewModel.selectedItem?.userId
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = TextFormIconBinding.inflate(inflater, container, false)
        this.binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = Glide.with(this)
        val photo = viewModel.selectedItem?.userPhoto
        // Crops the image to fill the view, then rounds its corners by 10 dp converted to pixels.
        // The placeholder shows while loading and when photo is null.
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(10.dp)
        ).placeholder(R.drawable.no_photo)
        val request = manager.load(photo).apply(options)
        val target = binding!!.photoImage

        request.into(target)
        binding!!.nameField.setText(viewModel.selectedItem?.userName)
        binding!!.button.setOnClickListener(PhotoUploadClickListener(this))
        binding!!.photoImage.setOnClickListener(ProfileRemovePhotoListener(this, 0))
        // Tied to the view lifecycle, so updates stop before binding is set to null.
        viewModel.result.observe(viewLifecycleOwner, ProfileUpdateObserver(this))

    }

    public fun getViewModel(): ProfileEditViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 ignores the returned intent and reads the image from a fixed file,
        // profile_picture.jpg in the external cache dir, shared through the FileProvider
        // authority.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "mobile.app.android.jpcc.fileprovider",
                    File(
                        requireContext().externalCacheDir,
                        "profile_picture.jpg"
                    )
                )
                if (uri != null) {
                    startCrop(uri)
                }
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val input = data?.data
            if (input != null) {
                startCrop(input)
            }
        }
    }

    fun startCrop(uri: Uri) {
        // Only the guidelines are set, so every other crop setting keeps the library default.
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON
        )
        val contractOptions = CropImageContractOptions(
            uri, options
        )
        pictureLauncher.launch(contractOptions)

    }

     override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    data class Data(
        val userId: Int, val userName: String, val userPhoto: String
    ) : Parcelable {

        /**
         * The write order must match the read order in createFromParcel: the int first, then name,
         * then photo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(userId)
            parcel.writeString(userName)
            parcel.writeString(userPhoto)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
