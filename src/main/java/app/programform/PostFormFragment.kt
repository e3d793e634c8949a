/*
 * Hosts a form screen that lists the questions and collects text, choice, multi-choice and file
 * answers into lists held by PostFormViewModel. onViewCreated fills the view model from the
 * fragment arguments, loads the questions into the AttachmentFragment adapter and observes the
 * save and upload results. File answers rely on shared state: showImageSourceDialog stores the
 * question id in viewModel.formId. The camera, gallery or file picker then returns a file or URI,
 * and camera and gallery images pass through the cropper. The result is stored under that same
 * formId, so formId must be set before any picker is launched. The answer methods keep at most one
 * entry per question id.
 */
package app.programform

import id_.norrilor.android.R
import androidx.core.content.ContextCompat as PermissionCompat
import com.canhub.cropper.CropImageContractOptions
import app.databinding.ViewPairBinding
import ui.dialog.MessageDialog
import app.ui.setupToolbar
import io.noties.markwon.Markwon as MarkdownRenderer
import media.MediaPicker
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File
import java.util.Locale

class PostFormFragment : InjectableFragment() {
    val viewModel: PostFormViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated, which passes it to the adapter.
     */
    lateinit var markwon: MarkdownRenderer

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated can use
     * binding!!.
     */
    private var binding: ViewPairBinding? = null
    /**
     * Built in onViewCreated; it receives this fragment so it can reach the methods below.
     */
    lateinit var postFormAdapter: AttachmentFragment
    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the picker's pending state across recreation; onViewCreated restores it.
        mediaPicker.onSaveInstanceState(outState)
    }
    private val imageCropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                val croppedUri = result.uriContent
                if (croppedUri != null) {
                    // formId still holds the question chosen in showImageSourceDialog, so the
                    // cropped image is attached to that question.
                    viewModel.setFileEntry(viewModel.formId,croppedUri)
                }
            }
        }


    fun startImageCrop(uri: Uri) {
        // Guidelines are drawn over the crop area; the other options keep their defaults.
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON
        )

        val cropIntent = CropImageContractOptions(uri, options)
        imageCropLauncher.launch(cropIntent)
    }

    @JvmField val mediaPicker = MediaPicker(this)
    fun clearFileEntry(formQuestionId:Int){
        viewModel.attachmentAnswers.apply {
            val data =value?.find {
                it.id==formQuestionId
            }
            data?.answers=null
            // A new ArrayList is assigned so that value gets a new list instance. The entries are
            // shared with the old list, so the cleared answers is already visible through both.
            value= ArrayList(value.orEmpty())
        }
    }
    fun pickImageFromGallery() {
        // READ_MEDIA_IMAGES replaced READ_EXTERNAL_STORAGE for images from API 33 (TIRAMISU) on.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (PermissionCompat.checkSelfPermission(requireContext(), permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 10 is used for every permission request here. When permission is
            // missing, the picker is not opened on this call.
            requestPermissions(
                arrayOf(permission),
                10
            )
        } else {
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // Request code 2 routes the picked image to the gallery branch of onActivityResult.
            startActivityForResult(galleryIntent, 2)
        }
    }

    fun openCamera() {
        if (PermissionCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 10)
        } else {
            // A fixed name in the external cache, so each capture overwrites the previous one.
            // onActivityResult rebuilds this same URI, because the camera result carries no data
            // when EXTRA_OUTPUT is given.
            val imageFile = File(requireContext().externalCacheDir, "post_form_image.jpg")
            val imageUri = FileProvider.getUriForFile(
                requireContext(),
                "mobile.app.android.jpcc.fileprovider",
                imageFile
            )

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1 routes to the camera branch of onActivityResult.
            startActivityForResult(cameraIntent, 1)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ViewPairBinding.inflate(inflater, container, false)
        .also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPicker.onRestoreInstanceState(savedInstanceState)
        mediaPicker.setCallback(object : MediaPicker.Callbacks {
            override fun onFileSelected(file: File?) {
                // Files that fail the size check are dropped without setting an answer.
                val successCheck = mediaPicker.fileSizeValidator.isValid(file)
                if (successCheck) {
                    viewModel.setFileEntry(viewModel.formId,file)

                }
            }

            override fun onErrorSelectingFile(
                fileSize: Int,
                maxFileSize: Int,
                counter: Int,
                total: Int
            ) {
                // Forwards the sizes to whatever callback getCallback returns.
                mediaPicker.getCallback()?.fileSizeExceeded(fileSize, maxFileSize)
            }

        })

        setupToolbar("Form")
        Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )


        // The view model is filled from the arguments before question, userId and pageIndex are
        // read below.
        viewModel.apply {
            setQuestionCount(arguments?.getInt("ticket_id"))
            setUserId(arguments?.getInt("step_from"))
            setPageIndex(arguments?.getInt("step_to"))
            setFromForm(arguments?.getBoolean("from_course_detail"))
            setSearchText(arguments?.getString("form_description"))
            setFormDetails(arguments?.getParcelable("form"))
            setLastName(arguments?.getString("tutorial_title"))
            setEmail(arguments?.getString("tutorial_desc"))
            setPhone(arguments?.getString("tutorial_url"))
        }

        // Replaces the "Form" title set above; a missing form name gives an empty title.
        var title=viewModel.question?.form?.name.orEmpty()
        setupToolbar(title)
        postFormAdapter= AttachmentFragment(markwon, viewLifecycleOwner,this)
        binding!!.run {
            postFormListRecyclerView.setHasFixedSize(true)
            postFormListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            postFormListRecyclerView.adapter = postFormAdapter
        }
        var temp =
            getString(R.string.post_form_title, viewModel.userId.toString(), viewModel.pageIndex.toString())
        binding!!.postFormTitleTitleText.text = temp
        binding!!.postFormDescriptionText.text=arguments?.getString("form_description")

        var formQuestions=viewModel.question?.form?.formQuestions ?: arrayListOf()
        // Lowercased with the default locale, so "Completed" and "COMPLETED" both count as
        // completed.
        var status=viewModel.question?.status?.lowercase(Locale.getDefault())
        // A completed form also hides the save button below.
        postFormAdapter.isCompleted= status=="completed"

        // The adapter's items are replaced, not appended, and then refresh redraws the list.
        postFormAdapter.items.clear()
        postFormAdapter.items.addAll(formQuestions)
        postFormAdapter.refresh()
        viewModel.question?.form?.formQuestions?.forEach {
            // Questions without an id get no attachment entry; toInt() converts the id to the Int
            // key that the answer lists use.
            if(it.id!=null){
                viewModel.setAttachment(it.id!!.toInt(),it.document)
            }
        }
        binding!!.postFormScrollActivitySaveFormButton.visibility=if(status=="completed") View.GONE else View.VISIBLE
        binding!!.postFormScrollActivitySaveFormButton.setOnClickListener {
           viewModel.submitPostForm()
        }
        viewModel.attachmentAnswersLiveData.observe(viewLifecycleOwner) {
            (binding?.postFormListRecyclerView?.adapter as? AttachmentFragment)?.attachmentAnswer=it.toTypedArray()
        }
        // A picked file's upload: its document becomes the answer of the question it was picked for.
        viewModel.saveResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer(app.ui.events.ResultHandler(this, 1)))
        // A true save result closes the whole activity, not just this fragment.
        viewModel.saveResultLiveData.observe(viewLifecycleOwner) {
            if(it){
                requireActivity().finish()
            }
        }
        viewModel.uploadResultLiveData.observe(viewLifecycleOwner){
            if(it){
                // After the form is sent, the pending file answer of the current question is
                // cleared.
                viewModel.attachmentAnswersLiveData.value?.firstOrNull{gest-> gest.id==viewModel.formId }.also { item->
                    item?.answers=null
                }
                (binding?.postFormListRecyclerView?.adapter as? AttachmentFragment)?.refresh()
            }else{
                // A false upload result leaves the pending answers untouched.
                requireActivity().toast("Error while uploading!")
            }
        }


    }

    /**
     * Non-FILE questions need both CAMERA and image-read permission before the dialog is shown. If
     * either is missing, both are requested and the call returns without a dialog. FILE questions
     * skip that check and add a File option; openCamera and pickImageFromGallery then check their
     * own permission.
     */
    fun showImageSourceDialog(formId:Int,per:AttachmentFragment.PickerResult) {
        if(per!=AttachmentFragment.PickerResult.FILE) {
            // Set before any picker starts, because the crop and file callbacks read formId to
            // know which question the result belongs to.
            viewModel.formId=formId
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            val permissionsRequired = arrayOf(
                android.Manifest.permission.CAMERA,
                permission
            )

            // Check if any of the required permissions are not granted
            if (permissionsRequired.any {
                    PermissionCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
                }) {
                // Request permissions
                requestPermissions(permissionsRequired, 10)
                return
            } else {

                MessageDialog.Builder(requireContext())
                    .addButton("Camera") {
                        openCamera()
                    }
                    .addButton("Gallery") {
                        pickImageFromGallery()
                    }
                    .show()
            }
        }else{
            viewModel.formId=formId
            MessageDialog.Builder(requireContext())
                .addButton("File") {
                    mediaPicker.selectFile(null)
                }
                .addButton("Camera") {
                    openCamera()
                }
                .addButton("Gallery") {
                    pickImageFromGallery()
                }
                .show()
        }

    }

    /**
     * Both branches end in startImageCrop, and the cropped URI becomes the answer in
     * imageCropLauncher. Cancelled results and a gallery result with no URI are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> {
                if (resultCode == RESULT_OK) {
                    val uri: Uri? = data?.data
                    if (uri != null) {
                        startImageCrop(uri)
                    }
                }
            }

            1 -> {
                if (resultCode == RESULT_OK) {
                    val imageUri = FileProvider.getUriForFile(
                        requireContext(),
                        "mobile.app.android.jpcc.fileprovider",
                        File(requireContext().externalCacheDir, "post_form_image.jpg")
                    )
                    // getUriForFile returns a non-null Uri in Kotlin, so the let always runs.
                    imageUri?.let { startImageCrop(it) }
                }
            }
        }
    }

    /**
     * Existing entry: its text is replaced in place, and a null transValue leaves it unchanged. No
     * entry: one is appended. For example, with [Answer(3,"a")], setTextAnswer(5,"b") gives
     * [Answer(3,"a"), Answer(5,"b")].
     */
    fun setTextAnswer(formQuestionId: Int, transValue: String?) {
        viewModel.textAnswers.apply {
            var answers=value?.filter {
                it.id==formQuestionId
            }
            if(answers.orEmpty().isNotEmpty()){
                // The same list instance is written back through value after being changed in
                // place.
                value= (value ?: arrayListOf()).apply {
                    val data= find { it.id==formQuestionId }
                    if (transValue != null) {
                        data?.answers=transValue
                    }
                }
            }else{
                value= ArrayList(value.orEmpty()).apply {
                    add(
                        PostFormViewModel.Answer(formQuestionId,transValue)
                    )
                }
            }
        }

    }

    /**
     * Adds transValue to the question's option list if it is absent and removes it if present. For
     * example, options [1,2] become [1] after toggling 2, and [1,2,4] after toggling 4. A new
     * entry starts as [transValue]. transValue must be non-null whenever it is added.
     */
    fun toggleOptionAnswer(formQuestionId: Int, transValue: Int?){
        viewModel.multiAnswers.apply {
            var answers=value?.filter {
                it.id==formQuestionId
            }
            if(answers.orEmpty().isNotEmpty()){
                value= (value ?: arrayListOf()).apply {
                    val data= find { it.id==formQuestionId }

                        if(data?.answers?.contains(transValue) == true){
                            data.answers?.remove(transValue)
                        }else{
                            data?.answers?.add(transValue!!)
                        }

                }
            }else{
                value= ArrayList(value.orEmpty()).apply {
                    add(
                        PostFormViewModel.Answer(formQuestionId, arrayListOf(transValue!!))
                    )
                }
            }
        }
    }

    /**
     * Overwrites the question's single chosen value, or appends a new entry. For example, an entry
     * for question 7 holding 2 becomes 5 after setIntegerAnswer(7,5). When an entry exists,
     * transValue must be non-null.
     */
    fun setIntegerAnswer(formQuestionId: Int, transValue: Int?) {
        viewModel.choiceAnswers.apply {
            var answers=value?.filter {
                it.id==formQuestionId
            }
            if(answers.orEmpty().isNotEmpty()){
                value= (value ?: arrayListOf()).apply {
                    val data= find { it.id==formQuestionId }
                    data?.answers=transValue!!
                }
            }else{
                value= ArrayList(value.orEmpty()).apply {
                    add(
                        PostFormViewModel.Answer(formQuestionId,transValue)
                    )
                }
            }
        }
    }
}
