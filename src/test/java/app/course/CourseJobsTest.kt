package app.course

import android.Manifest
import android.graphics.ImageFormat
import android.view.View
import app.checkin.CameraScanFragment
import app.ministry.await
import app.ministry.awaitDialog
import app.ministry.click
import app.ministry.dialog
import app.ministry.dialogTexts
import app.ministry.settle
import app.ministry.tapShown
import app.ministry.texts
import app.checkin.ResultForwarder
import app.checkin.ui.PostCallbackListener
import app.course.detail.OpenCourseDetailClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.otaliastudios.cameraview.engine.offset.Angles
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.size.Size
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.scan.ScanQRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.app
import start.launch
import start.texts
import start.press

/** The class jobs, each started the way the app opens CourseActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Before
    fun signIn() {
        testing.signIn(stub)
    }

    private fun open(referenceId: Int?, ticketAssignmentId: Int?) =
        launch(CourseActivity::class.java, CourseActivity.createIntent(app, referenceId, ticketAssignmentId, false))

    @Test
    fun myClassesAreListedByStatus() {
        val activity = open(null, null)
        val pendingList = activity.findViewById<View>(R.id.pending_list)!!
        settle { "Marriage Course" in texts(pendingList) }
        val pending = texts(pendingList)
        val shown = activity.texts()
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Marriage Course" in shown)
        // Each status section keeps only its own classes.
        assertTrue(pending.toString(), "Leadership 101" !in pending && "Foundations of Faith" !in pending)
    }

    @Test
    fun aClassOpensOnItsDetail() {
        open(202, null).await("Leadership 101")
    }

    @Test
    fun theSortActionOpensMyClassHistory() {
        val activity = open(null, null)
        activity.await("All Classes")
        shadowOf(activity).clickMenuItem(R.id.action_sort_courses)
        activity.await("Alpha Course")
    }

    @Test
    fun theHistoryActionOpensMyClassAssignments() {
        val activity = open(null, null)
        activity.await("All Classes")
        shadowOf(activity).clickMenuItem(R.id.action_history)
        activity.await("Ann Lee & Mr. Park")
    }

    @Test
    fun anAssignmentOpensOnItsDetail() {
        val activity = open(null, null)
        activity.await("All Classes")
        shadowOf(activity).clickMenuItem(R.id.action_history)
        activity.await("Ann Lee & Mr. Park").click("Ann Lee & Mr. Park")
        activity.await("0812-555-0101")
    }

    @Test
    fun aVolunteerClassIsRegisteredFromItsDetail() {
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        activity.await("Confirm Order").click("Confirm Order")
        tapShown(dialog(), "Yes, Continue")
        val tickets = { stub.server.table<Map<String, Any?>>("p12.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        assertEquals(stub.server.calls().toString(), 1, tickets().size)
    }

    @Test
    fun aCoupleClassTakesThePartnerChosenOnItsRegisterForm() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 9001, "fullname" to "Budi Santoso"))
        stub.server.table<MutableMap<String, Any?>>("p10.classes").first { it["id"] == 205 }
            .putAll(mapOf("iscoupleregistration" to true, "isinterpreter" to true))
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        settle { activity.findViewById<View>(R.id.class_register_add_couple_text) != null }
        activity.findViewById<View>(R.id.class_register_add_couple_text)!!.press()
        activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)!!.setQuery("Budi", true)
        activity.await("Budi Santoso").click("Budi Santoso")
        activity.findViewById<View>(R.id.button)!!.press()
        settle { activity.findViewById<android.widget.TextView>(R.id.class_register_couple_name_text)?.text == "Budi Santoso" }
        assertEquals("Budi Santoso", activity.findViewById<android.widget.TextView>(R.id.class_register_couple_name_text)!!.text.toString())
        activity.findViewById<View>(R.id.class_register_register_button)!!.press()
        activity.await("Confirm Order").click("Confirm Order")
        tapShown(dialog(), "Yes, Continue")
        // The order is sent with the partner.
        val tickets = { stub.server.table<Map<String, Any?>>("p12.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        assertEquals(stub.server.calls().toString(), listOf("Budi Santoso" to 9001), tickets().map { it["partner_name"] to it["partner_user_id"] })
    }

    @Test
    fun aTicketedClassHandsTheChildChosenOnItsChildListToItsOrder() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["userfamily"] =
            mapOf("id" to 900, "userfamilychilds" to listOf(mapOf("id" to 501, "name" to "Ben Lee"), mapOf("id" to 502, "name" to "Mia Lee")))
        stub.server.table<MutableMap<String, Any?>>("p10.classes").first { it["id"] == 205 }["ischildselection"] = true
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        activity.await("Mia Lee").click("Mia Lee")
        activity.findViewById<View>(R.id.button)!!.press()
        activity.await("Confirm Order")
        val order = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.ticket.RegistrationType>().single()
        assertEquals("""[{"id":502}]""", order.viewModel.familyJson.value)
    }

    @Test
    fun aFacilitatorOpensTheirProgramGroup() {
        val shown = open(null, 301).await("Participants").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown)
    }

    @Test
    fun aFacilitatorSeesTheirGroupsParticipants() {
        val activity = open(null, 301)
        activity.await("Participants").click("Participants")
        val shown = activity.await("Ben Cho").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Ann Lee" in shown && "Ben Cho" in shown)
    }

    @Test
    fun aFacilitatorReviewsTheirGroupsTasks() {
        val activity = open(null, 301)
        activity.await("Tasks").click("Tasks")
        val shown = activity.await("Course Feedback").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Week 1 Reflection" in shown && "Course Feedback" in shown)
    }

    @Test
    fun aFacilitatorSeesWhoMovedIntoTheirGroup() {
        val activity = open(null, 301)
        activity.await("Transition").click("Transition")
        val shown = activity.await("Cara Diaz").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Cara Diaz" in shown && "Leader: Mr. Park" in shown)
    }

    @Test
    fun aFacilitatorOpensATasksSubmission() {
        val activity = open(null, 301)
        activity.await("Tasks").click("Tasks")
        activity.await("Week 1 Reflection").click("Week 1 Reflection")
        activity.await("Ann Lee").click("Ann Lee")
        val shown = activity.await("Attempt 1").texts()
        assertTrue(shown.toString() + stub.server.calls(), "Attempt 1" in shown && "Ann Lee" in shown && "In Review" in shown)
    }

    @Test
    fun aFinishedClassDownloadsItsCertificate() {
        val activity = open(204, null)
        activity.await("Discipleship 1")
        activity.findViewById<View>(R.id.cv_certificate)!!.press()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/certificates/77.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anOnlineClassShowsItsFiles() {
        val activity = open(204, null)
        activity.await("Discipleship 1")
        activity.findViewById<View>(R.id.cv_course_files)!!.press()
        activity.await("Week 1 Handout.pdf")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPhotoFromTheCameraIsUploadedToTheClassFiles() {
        val activity = open(204, null)
        activity.await("Discipleship 1")
        activity.findViewById<View>(R.id.cv_course_files)!!.press()
        activity.await("Week 1 Handout.pdf")
        val files = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.course.list.CourseFilesFragment>().single()
        testing.takeWithTheCamera(activity, "post_form_image.jpg") { files.binding!!.button.press() }
        val ticket = stub.server.table<Map<String, Any?>>("p10.classes").first { it["id"] == 204 }["programticket"] as Map<String, Any?>
        settle { (ticket["programticketdocuments"] as List<*>).size == 2 }
        assertEquals("shot", ((ticket["programticketdocuments"] as List<Map<String, Any?>>)[1]["document"] as Map<String, Any?>)["content"].toString().trim())
    }

    @Test
    fun aPendingTicketOpensItsRegistration() {
        val activity = open(203, null)
        activity.await("Marriage Course")
        activity.findViewById<View>(R.id.cv_ticket_status)!!.press()
        activity.await("Confirm Order")
    }

    /** A camera preview frame (NV21) showing the QR code of [text]. */
    private fun frameShowing(text: String): Frame {
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val data = ByteArray(size * size * 3 / 2) { 128.toByte() }
        for (y in 0 until size) for (x in 0 until size) data[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        val frames = ByteBufferFrameManager(1, null)
        frames.setUp(ImageFormat.NV21, Size(size, size), Angles())
        return frames.getFrame(data, 0)!!
    }

    /** The facilitator's check-in list of class 201 (as the class detail's opener shows it), then its first time's scanner. */
    private fun scannerOfFoundations(): CameraScanFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = open(201, null)
        activity.await("Foundations of Faith")
        // The shared loading dialog sits in the same fragment manager while a call is out: screens are picked by type.
        val screens = { activity.supportFragmentManager.fragments }
        OpenCourseDetailClickListener(201, screens().filterIsInstance<app.course.detail.CourseDetailFragment>().single()).onClick(null)
        settle { activity.texts().any { it.startsWith("Day 1, Room A") } }
        activity.click(activity.texts().first { it.startsWith("Day 1, Room A") })
        // The scanner takes answers once its view is started (its result observer is bound to the view's lifecycle).
        settle { screens().any { it is CameraScanFragment && it.isResumed } }
        return screens().filterIsInstance<CameraScanFragment>().single()
    }

    @Test
    fun aFacilitatorChecksAParticipantInByTheirTicketsQr() {
        ResultForwarder(scannerOfFoundations()).process(frameShowing("TICKET-88"))
        awaitDialog("Ann Lee checked in")
        assertEquals(1, stub.server.table<Any>("p10.attendances").size)
    }

    @Test
    fun aQrNoTicketCarriesChecksNobodyIn() {
        ResultForwarder(scannerOfFoundations()).process(frameShowing("NOT-A-TICKET"))
        awaitDialog("QR code not recognised")
        assertEquals(0, stub.server.table<Any>("p10.attendances").size)
    }

    @Test
    fun aScannedTicketChecksItsHolderIn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val activity = launch(ScanQRActivity::class.java)
        val scanner = activity.supportFragmentManager.fragments.single() as ScanQrFragment
        PostCallbackListener(scanner).process(frameShowing("TICKET-88"))
        val attendances = stub.server.table<Map<String, Any?>>("p10.attendances")
        settle { attendances.any { it["checkin_at"] != null } }
        assertEquals(stub.server.calls().toString(), 88, attendances.single { it["checkin_at"] != null }["programticket_id"])
    }

    @Test
    fun aCheckedInChildsTicketChecksThemOut() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val attendance = mutableMapOf<String, Any?>("id" to 950, "programticket_id" to 95, "ispresent" to true)
        stub.server.table<Map<String, Any?>>("p10.attendances").add(attendance)
        val activity = launch(ScanQRActivity::class.java)
        val scanner = activity.supportFragmentManager.fragments.single() as ScanQrFragment
        PostCallbackListener(scanner).process(frameShowing("TICKET-95"))
        awaitDialog("Check Out")
        assertTrue(dialogTexts().toString(), "Ben Lee" in dialogTexts() && "Kids Church" in dialogTexts())
        scanner.bottomSheet!!.binding!!.participantButton.press()
        settle { attendance["checkout_at"] != null }
        assertEquals(listOf(true, false), listOf(attendance["checkout_at"] != null, attendance.containsKey("checkin_at")))
    }

    @Test
    fun theScannersToggleSwitchesTheTorchOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch(ScanQRActivity::class.java)
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.scan_qr_camera_view)!!
        val toggle = activity.findViewById<View>(R.id.scan_qr_toggle_button)!!
        toggle.press()
        assertTrue(toggle.isActivated)
        assertEquals(com.otaliastudios.cameraview.controls.Flash.TORCH, camera.flash)
        toggle.press()
        assertEquals(com.otaliastudios.cameraview.controls.Flash.OFF, camera.flash)
    }

    @Test
    fun aClassTheServerDoesNotKnowSaysItCouldNotLoad() {
        open(999, null)
        val failed = app.getString(R.string.course_load_failed)
        awaitDialog(failed)
    }
}
