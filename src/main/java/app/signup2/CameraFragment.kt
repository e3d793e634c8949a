/*
 * Hosts the camera preview for scanning a church code: once the view exists it wires a frame
 * processor, a button listener and a result observer, and it checks the camera permission on every
 * resume. BarcodeScanLambda reads its scanEnabled flag, barcodeDetector and binding, and the view
 * model is shared with the host activity. Each permission outcome is recorded through
 * AppPreferences, and on resume a stored camera_permission flag chooses between requesting again
 * and showing a dialog.
 */
package app.signup2

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.data.dao.AppPreferences
import app.databinding.ChurchCodeCameraBinding
import app.scan.BarcodeScanner
import app.ministry6.MinistryStateHandler as FragmentCallbackAdapter
import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity

class CameraFragment : InjectedFragmentAlt() {
    private var _binding: ChurchCodeCameraBinding? = null

    lateinit var barcodeDetector: BarcodeScanner
    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView, because
     * _binding is null there.
     */
    val binding get() = _binding!!
    private val permissionHelper: AppPreferences by lazy { AppPreferences(requireContext()) }
    var scanEnabled: Boolean = true
    
    val viewModel: ChurchCodeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ChurchCodeCameraBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        barcodeDetector = BarcodeScanner()
        val binding = this.binding
        val cameraView = binding.cameraView
        cameraView.setLifecycleOwner(viewLifecycleOwner)
        cameraView.addFrameProcessor(BarcodeFrameProcessor(this))
        val click = ToggleClickListener(binding, 0)
        binding.button.setOnClickListener(click)
        val resultObserver = SignupSuccessAction(this)
        val callback = FragmentCallbackAdapter(this, 1)
        observeResult(viewModel.result, resultObserver, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun selectChurchOption() {
        // Throws ClassCastException unless the host is SignupChurchCodeActivity.
        val activity = this.activity as SignupChurchCodeActivity
        val binding = activity.binding
        binding.radio.setChecked(true)
        val binding_less = activity.binding
        activity.selectOption(binding_less.radio.getId())
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 100 is the same request code that onResume passes to requestPermissions.
        if (requestCode == 100) {
            // An empty result, such as a cancelled request, goes to the other branches.
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                permissionHelper.setCameraPermission(false)
            } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                permissionHelper.setCameraPermission(false)
                // On a denial where a rationale may be shown, the host activity's radio option is
                // checked and selected.
                selectChurchOption()
            } else {
                // Denied with no rationale to show; this is the only branch that records true.
                permissionHelper.setCameraPermission(true)
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        val permissionState = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA")
        // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs whenever the camera
        // permission is missing.
        if (permissionState != 0) {
            if (permissionHelper.preferences!!.getBoolean("camera_permission", false)) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setMessage("Message")
                builder.setPositiveButton("Proceed", SettingsDialogListener(this))
                builder.setNegativeButton("Maybe Later", DismissDialogListener(this))
                builder.show()
            } else {
                requestPermissions(arrayOf("android.permission.CAMERA"), 100)
            }
        } else {
            permissionHelper.setCameraPermission(false)
        }
    }
}
