/*
 * Runs a camera preview that reads QR codes, turns the ScanViewModel's LiveData answers into timed
 * dialogs and beeps, and reopens the camera after each one. Camera permission is checked in
 * onCreate before any view exists. The view is inflated in onCreateView, and onViewCreated clears
 * the old LiveData values, registers the observers and attaches the frame processor. The binding
 * is valid only from onCreateView to onDestroyView. Each dialog's listener either calls
 * startCamera to scan again or leaves the screen.
 */
package id_.norrilor.android.feature.common

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.otaliastudios.cameraview.controls.Facing
import app.data.dao.AppPreferences
import app.databinding.CloseButtonBinding as ErrorDialogBinding
import app.databinding.ScanQrBinding
import id_.norrilor.android.R
import app.scan.BarcodeScanner
import scan.QrScanner
import app.scan.ScanViewModel
import app.checkin.ui.AppSettingsDialogListener
import app.checkin.ui.AutoDismissTimer
import app.checkin.ui.CloseCountdownTimer
import app.checkin.ui.FinishActivityListener
import app.checkin.ui.InjectedFragment
import app.checkin.ui.NoTitleDialog
import app.checkin.ui.MessageDialog as NoticeDialog
import app.checkin.ui.PostCallbackListener
import app.menu.Resource2
import app.response.ScanQrResponse
import id_.norrilor.android.data.model.ProgramTicketAttendance

/**
 * A scan's answer as the scan observers read it: what the scan found (null when the answer came
 * back empty or failed; a scan still loading counts as found so far).
 */
private val Resource2<ScanQrResponse?>.profile: Any?
    get() = if (this is Resource2.Loading) this else data

/** The attendance the scan recorded (the beep sounds for it). */
private val Resource2<ScanQrResponse?>.scan: ProgramTicketAttendance?
    get() = data?.programTicketAttendance

/**
 * The CheckinNextgenDialog callbacks: onClose reopens the camera and dismisses bottomSheet, and
 * onAttendanceClick loads the chosen event.
 */
class ScanQrFragment : InjectedFragment(),
    CheckinNextgenDialog.OnClickListener {

    lateinit var scanner: QrScanner
    private var _binding: ScanQrBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    var bottomSheet: CheckinNextgenDialog? = null
    var cameraReady = true

    /**
     * Assigned in onViewCreated; reading it, or barcodeDetector, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scanCallback: BarcodeScanner

    /** The detector a frame is read with (the scanner set up in onViewCreated). */
    val barcodeDetector: BarcodeScanner get() = scanCallback

    val viewModel: ScanViewModel by viewModels()

    /**
     * Its cameraPermission flag is set to true only by onRequestPermissionsResult, after a denial
     * with no rationale to show. While it is true, onCreate shows the settings dialog instead of
     * asking again.
     */
    val permissionPrefs by lazy {
        AppPreferences
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ScanQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Scan QR Code")

        scanCallback = BarcodeScanner()

        viewModel.familyLoad()
        val viewModel = viewModel
        // The ViewModel outlives the view, so a value left from an earlier view would replay to
        // the new observers. Clearing to null first makes each observer below skip it.
        viewModel.scansLiveData.value = null
        viewModel.eventsLiveData.value = null
        viewModel.resultLiveData.value = null
        viewModel.coursesLiveData.value = null

        // The user's family, then the scanned user's volunteer profile (its schedule button).
        viewModel.family.observe(viewLifecycleOwner) {
            if (it != null) app.ui.events.UiStateObserver(this, 2).invoke(it)
        }

        viewModel.profile.observe(viewLifecycleOwner) {
            if (it != null) app.ui.events.StateObserver(this, 2).invoke(it)
        }

        // The profile extension counts Loading as found, so a loading answer goes to
        // ScanEventHandler. Only an answer whose data is null, such as an error, shows the
        // 5-second notice and then reopens the camera.
        viewModel.scans.observe(viewLifecycleOwner) { tuple ->
            if (tuple == null) {
                return@observe
            }

            if (tuple.profile == null) {
                showMessageDialog("Profile Not Found", 5,
                    DialogInterface.OnClickListener{_,_ ->
                        startCamera()
                    }
                )
            } else {
                // What the scan found: the check-in (or check-out) of its attendance, or the program's eligibility.
                app.checkin.ui.ScanEventHandler(this, 0).invoke(tuple)
            }

        }

        // The scanned program's pre-form opens its registration.
        viewModel.courses.observe(viewLifecycleOwner) {
            if (it != null) app.ui.events.StateEventHandler(this, 1).invoke(it)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // A null event is the cleared state set above and is skipped. An event without a
            // profile shows a notice, and the screen is left after 5 seconds.
            if (it == null) {
                return@observe
            }
            if (it.profile == null) {

                showMessageDialog("Profile Not Found", 5,
                    DialogInterface.OnClickListener{ _,_ ->
                        findNavController().navigateUp()

                    })
                return@observe
            }

            // The beep plays only when the answer carries an attendance. Each player releases
            // itself once playback completes.
            it.scan?.let {
                MediaPlayer.create(requireActivity(), R.raw.beep).apply { setOnCompletionListener { mp -> mp.release() } }.start()
            }

        }

        // Any non-null result shows a 3-second notice, then reopens the camera for the next scan.
        viewModel.result.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            showMessageDialog("Successfully Checkin + 3 Teams Info in Courses Tab", 3,
                DialogInterface.OnClickListener{ _,_-> startCamera() })

        }

        // CameraView then opens and closes with the view's lifecycle. The processor gets each
        // preview frame along with this fragment.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding.cameraView.addFrameProcessor(PostCallbackListener(this))

        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        // The toggle button switches the torch (ClickAction kind 0 reads this binding's camera).
        binding.toggleButton.setOnClickListener(app.checkin.ui.ClickAction(this, 0))

        binding.cameraView.facing = Facing.BACK
    }

    /**
     * Plays the error beep and shows a full-screen dialog with the message from
     * resolveErrorMessage. CloseCountdownTimer gets the listener and 3000 ms. Because the dialog
     * is not cancelable, back and outside taps do not close it.
     */
    fun showErrorDialog(e: Throwable, listener: DialogInterface.OnClickListener?) {

        MediaPlayer.create(context, R.raw.error_beep).apply { setOnCompletionListener { mp -> mp.release() } }.start()
        val (title, message) = resolveErrorMessage(e)

        val dialog = NoTitleDialog(context = requireContext())
        // Must run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = ErrorDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // A transparent window background lets the layout draw its own background in place of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.label.text = message

        val timer = CloseCountdownTimer(binding, listener, dialog, 3000)
        timer.start()

        dialog.setCancelable(false)
        dialog.show()
    }
    /**
     * countDown is in seconds; for example, 5 becomes 5000 ms for AutoDismissTimer. The success
     * beep plays for every message shown here, including "Profile Not Found".
     */
    fun showMessageDialog(message: String, countDown: Int, listener: DialogInterface.OnClickListener?) {

        MediaPlayer.create(context, R.raw.success_beep).apply { setOnCompletionListener { mp -> mp.release() } }.start()

        val dialog = NoticeDialog(context = requireContext())
        dialog.setMessage(message)

        val timer = AutoDismissTimer(listener, dialog, countDown * 1000)
        timer.start()

        dialog.setCancelable(false)
        dialog.show()

    }
    override fun onClose() {
        startCamera()
        bottomSheet?.dismiss()
    }

    override fun onAttendanceClick(id: Int?) {
        // A null id is sent as -1.
        viewModel.eventLoad(eventId = id ?: -1)
    }

    /** The full class's waiting-list offer after a scan: its name, date and venue; join or cancel. */
    fun showWaitingListDialog(name: String?, date: java.util.Date?, venue: String?, onJoin: (() -> Any?)?, onCancel: (() -> Any?)?) =
        showConfirmationDialog(
            title = name,
            message = listOfNotNull(date?.let { app.util3.formatDate(it) }, venue).joinToString("\n"),
            onConfirm = onJoin,
            onNegative = onCancel
        )

    /** The retry after a failed check-in: loads the scanned user's profile again. */
    fun loadReport() = viewModel.loadProfile()

    /**
     * Sets cameraReady and reopens the preview. Each notice listener calls this to resume
     * scanning.
     */
    fun startCamera() {
        cameraReady = true
        binding.cameraView.open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If permission is missing and the flag is set, the user sees "Proceed" (app settings) or
        // "Maybe Later" (finishes the activity). If the flag is not set, the system prompt is
        // shown. If permission is already granted, the flag is cleared.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            if (permissionPrefs.cameraPermission) {
                val builder = MessageDialog.Builder(requireContext())
                builder.cancelable = false
                builder.setMessage("Please allow permission")
                builder.primaryText = "Proceed"
                builder.primaryListener = AppSettingsDialogListener(this)
                builder.secondaryText = "Maybe Later"
                builder.secondaryListener = FinishActivityListener(this)
                builder.show()
            } else {
                // The answer arrives in onRequestPermissionsResult under the same request code,
                // 100.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA
                    ), 100
                )
            }
        } else {
            permissionPrefs.cameraPermission = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100) {
            // grantResults can be empty when the request is interrupted. That case falls through
            // to the rationale check.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionPrefs.cameraPermission = false
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                permissionPrefs.cameraPermission = false
                activity?.finish()
            } else {
                // A denial with no rationale to show is how Android reports "don't ask again". The
                // next onCreate then shows the settings dialog.
                permissionPrefs.cameraPermission = true
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept by the fragment, which can live
        // on in the back stack.
        _binding = null
    }

}
