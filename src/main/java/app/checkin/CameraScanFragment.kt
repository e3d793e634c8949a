/*
 * Shows a camera preview that scans barcodes for a check-in, once camera permission is settled.
 * onCreate checks the permission and either shows a dialog or requests it with code 100, and
 * onRequestPermissionsResult stores the outcome in preferences. The view is inflated in
 * onCreateView, wired up in onViewCreated and released in onDestroyView. The public fields are
 * shared with other classes in this package, which clear scanEnabled and close the camera when a
 * code is detected, then set it and reopen the camera when ready.
 */
package app.checkin

import androidx.lifecycle.Observer
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.data.dao.AppPreferences
import app.databinding.CameraScreenBinding
import app.scan.BarcodeScanner
import app.util3.formatLongDate
import attendees.PreferencesProvider
import attendees.ResultHandler

class CameraScanFragment : Hilt_CameraScanFragment() {

    val viewModel: ScanViewModel by viewModels()
    private val preferencesLazy: AppPreferences by lazy(PreferencesProvider(this, 1))
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var barcodeDetector: BarcodeScanner
    /**
     * Non-null only between onCreateView and onDestroyView, so every `!!` use here or in helper
     * classes throws outside that window.
     */
    var binding: CameraScreenBinding? = null
    /**
     * Gate that lets only the first detection through until the camera is reopened.
     */
    var scanEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barcodeDetector = BarcodeScanner()

        binding!!.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding!!.cameraView.addFrameProcessor(ResultForwarder(this))

        val courseId = arguments?.getInt("course_id")
        // Null when the argument is missing, so each header text below falls back to "-".
        viewModel.checkIn = arguments?.getParcelable("check_in_data")

        binding!!.subtitleText.text = viewModel.checkIn?.name ?: "-"
        binding!!.hintText.text = viewModel.checkIn?.title ?: "-"
        binding!!.titleText.text = viewModel.checkIn?.date?.formatLongDate() ?: "-"

        viewModel.result.observe(viewLifecycleOwner, Observer(ResultHandler(this, 1)))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100) {
            // An empty result array means the request was interrupted, and it is treated as a
            // denial.
            val denied = grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED

            if (denied) {
                // User denied Now we check if user has denied with never ask
                // return value false will denote user has checked never ask
                val showRationale = activity?.let {
                    ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA)
                } ?: false
                // With rationale still allowed, the flag is cleared and the screen closes;
                // otherwise the flag is set, and onCreate checks the preferences before choosing
                // between the dialog and a new request.
                if (showRationale) {
                    preferencesLazy.setCameraPermission(false)
                    activity?.finish()
                } else {
                    preferencesLazy.setCameraPermission(true)
                }
                return
            } else {
                // User accepted
                preferencesLazy.setCameraPermission(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Camera permission check
        val cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        // Runs in onCreate, so the dialog or request appears before the camera view exists.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // User denied previously with checking Never ask again
            if (preferencesLazy.shouldShowRequestPermission()) {
                //User Checked never ask again and denied permission
                // Ask for user to enable through alert dialog
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setMessage("Message")
                    .setPositiveButton("Proceed") { _, _ ->
                    }
                    .setNegativeButton("Maybe Later") { _, _ ->
                        activity?.finish()
                    }
                    .show()
            } else {
                // The code must match the check in onRequestPermissionsResult, or the result is
                // ignored.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
            }
        } else {
            // A granted permission resets the stored flag.
            preferencesLazy.setCameraPermission(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CameraScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

}
