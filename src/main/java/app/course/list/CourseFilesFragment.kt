/*
 * Shows a course's documents in a RecyclerView and sends camera or gallery images to an image
 * cropper. onCreateView inflates the binding. onViewCreated then restores saved state, wires the
 * upload handler and restorer callback, and sets the course id before calling load(). It also
 * attaches the adapter, the refresh and button listeners, and observers for documents, page states
 * and errors, all tied to the view lifecycle. A successful camera or gallery result arrives in
 * onActivityResult, is matched by request code, and is turned into a URI. startCrop passes that
 * URI to the crop launcher, and CropResultHandler receives the cropped result.
 */
package app.course.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemCourseBinding
import app.course.list.CourseViewModel
import app.course.list.CourseViewModel as DocumentViewModel
import app.family.ResponseStateObserver
import app.profile2.ResultDispatcher
import app.profile2.StateHandler
import app.smallgroup2.ActionClickListener
import app.state.StateRestorer
import app.state.StateRestorerCallback
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import java.io.File

class CourseFilesFragment : Hilt_CourseFilesFragment() {

    /**
     * Holds a value only from onCreateView until onDestroyView, so each binding!! use is valid
     * only inside that window.
     */
    var binding: ItemCourseBinding? = null
    val viewModel:CourseViewModel by viewModels()
    lateinit var courseFilesAdapter: TicketDocumentAdapter
    val courseViewModel: DocumentViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer because AndroidX requires
     * registerForActivityResult to run before the fragment is created.
     */
    private val imageCropLauncher =
        registerForActivityResult(CropImageContract(), CropResultHandler(this))

    @JvmField internal val stateRestorer = StateRestorer(this)

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the restorer's state into the bundle that onViewCreated reads back when the
        // fragment is recreated.
        stateRestorer.save(outState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemCourseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null on a first creation, so restoring happens only on recreation.
        savedInstanceState?.let { stateRestorer.restore(it) }
        val uploadHandler = UploadFileHandler(this)
        stateRestorer.handler = uploadHandler
        // Route restored upload results back to the handler
        stateRestorer.registry.callback = StateRestorerCallback(stateRestorer, uploadHandler)
        setupToolbar(title = "Files")
        // Bundle.getInt gives 0 when "course_id" is missing, and the result is null only when
        // there are no arguments at all.
        viewModel.courseId = arguments?.getInt("course_id")
        viewModel.load()
        courseFilesAdapter = TicketDocumentAdapter(this)

        binding!!.recyclerView.apply {
            // Tells the RecyclerView that adapter content changes never alter its own size, which
            // lets it skip relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseFilesAdapter
        }
        binding!!.swipeRefresh.setOnRefreshListener(CourseFilesRefreshListener(this))
        binding!!.button.setOnClickListener(ActionClickListener(1, this))

        viewModel.documents.observe(viewLifecycleOwner, StateHandler(this, 3))
        viewModel.pageStates.observe(viewLifecycleOwner, ResultDispatcher(this, 3))
        viewModel.errors.observe(viewLifecycleOwner, ResponseStateObserver(this, 2))
    }
    /**
     * These request codes are matched against requestCode in onActivityResult.
     */
    private val REQUEST_CAMERA = 1
    private val REQUEST_GALLERY = 2
    fun startCrop(uri: Uri) {
        imageCropLauncher.launch(CropImageContractOptions(uri, CropImageOptions(guidelines = CropImageView.Guidelines.ON)))
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                // The result intent is not read for the camera case, and the URI is rebuilt from
                // this fixed file in the external cache.
                val tempFile = File(requireContext().externalCacheDir, "post_form_image.jpg")
                val uri = FileProvider.getUriForFile(requireContext(), "mobile.app.android.jpcc.fileprovider", tempFile)
                if (uri != null) startCrop(uri)
            }
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK) {
                // A null intent or a missing data URI skips cropping.
                val uri = data?.data
                if (uri != null) startCrop(uri)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }


}
