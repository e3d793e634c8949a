package app.course

import android.Manifest
import android.graphics.ImageFormat
import android.os.Looper
import android.view.View
import app.checkin.CameraScanFragment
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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.app
import start.launch
import start.tap
import start.texts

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

    /** Runs the main looper until [done] or 5 s pass. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Waits for a text starting with [text] under [root] (the activity's window); gives the texts shown there. */
    private fun CourseActivity.await(text: String, root: () -> View = { window.decorView }): List<String> {
        settle { texts(root()).any { it.startsWith(text) } }
        return texts(root())
    }

    /** The texts of the dialog shown last, once it shows [text] (a dialog shown earlier, such as the loading one, is waited past). */
    private fun dialogTexts(text: String): List<String> {
        val shown = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty() }
        settle { text in shown() }
        return shown()
    }

    @Test
    fun myClassesAreListedByStatus() {
        val activity = open(null, null)
        val pending = activity.await("Marriage Course") { activity.findViewById(R.id.pending_list)!! }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Marriage Course" in shown)
        // Each status section keeps only its own classes.
        assertTrue(pending.toString(), "Leadership 101" !in pending && "Foundations of Faith" !in pending)
    }

    @Test
    fun aClassOpensOnItsDetail() {
        assertTrue(stub.server.calls().toString(), "Leadership 101" in open(202, null).await("Leadership 101"))
    }

    @Test
    fun theSortActionOpensMyClassHistory() {
        val activity = open(null, null)
        activity.await("All Classes")
        shadowOf(activity).clickMenuItem(R.id.action_sort_courses)
        assertTrue(stub.server.calls().toString(), "Alpha Course" in activity.await("Alpha Course"))
    }

    @Test
    fun aVolunteerClassIsRegisteredFromItsDetail() {
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        activity.await("Confirm Order")
        tap(activity.window.decorView, "Confirm Order")
        shadowOf(Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes, Continue")
        val tickets = { stub.server.table<Map<String, Any?>>("p12.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        assertEquals(stub.server.calls().toString(), 1, tickets().size)
    }

    @Test
    fun aFacilitatorOpensTheirProgramGroup() {
        val shown = open(null, 301).await("Participants")
        assertTrue(shown.toString() + stub.server.calls(), "Foundations of Faith" in shown && "Participants" in shown)
    }

    @Test
    fun aFacilitatorSeesTheirGroupsParticipants() {
        val activity = open(null, 301)
        activity.await("Participants")
        tap(activity.window.decorView, "Participants")
        val shown = activity.await("Ben Cho")
        assertTrue(shown.toString() + stub.server.calls(), "Ann Lee" in shown && "Ben Cho" in shown)
    }

    @Test
    fun aFacilitatorReviewsTheirGroupsTasks() {
        val activity = open(null, 301)
        activity.await("Tasks")
        tap(activity.window.decorView, "Tasks")
        val shown = activity.await("Course Feedback")
        assertTrue(shown.toString() + stub.server.calls(), "Week 1 Reflection" in shown && "Course Feedback" in shown)
    }

    @Test
    fun aFacilitatorSeesWhoMovedIntoTheirGroup() {
        val activity = open(null, 301)
        activity.await("Transition")
        tap(activity.window.decorView, "Transition")
        val shown = activity.await("Cara Diaz")
        assertTrue(shown.toString() + stub.server.calls(), "Cara Diaz" in shown && "Leader: Mr. Park" in shown)
    }

    @Test
    fun aFacilitatorOpensATasksSubmission() {
        val activity = open(null, 301)
        activity.await("Tasks")
        tap(activity.window.decorView, "Tasks")
        tap(activity.window.decorView, activity.await("Week 1 Reflection").first { it == "Week 1 Reflection" })
        tap(activity.window.decorView, activity.await("Ann Lee").first { it == "Ann Lee" })
        settle { "Attempt 1" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString() + stub.server.calls(), "Attempt 1" in shown && "Ann Lee" in shown && "In Review" in shown)
    }

    @Test
    fun aFinishedClassDownloadsItsCertificate() {
        val activity = open(204, null)
        activity.await("Discipleship 1")
        activity.findViewById<View>(R.id.cv_certificate)!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/certificates/77.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun anOnlineClassShowsItsFiles() {
        val activity = open(204, null)
        activity.await("Discipleship 1")
        activity.findViewById<View>(R.id.cv_course_files)!!.performClick()
        assertTrue(stub.server.calls().toString(), "Week 1 Handout.pdf" in activity.await("Week 1 Handout.pdf"))
    }

    @Test
    fun aPendingTicketOpensItsRegistration() {
        val activity = open(203, null)
        activity.await("Marriage Course")
        activity.findViewById<View>(R.id.cv_ticket_status)!!.performClick()
        assertTrue(stub.server.calls().toString(), "Confirm Order" in activity.await("Confirm Order"))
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
        OpenCourseDetailClickListener(201, activity.supportFragmentManager.fragments.single() as app.course.detail.CourseDetailFragment).onClick(null)
        tap(activity.window.decorView, activity.await("Day 1, Room A").first { it.startsWith("Day 1, Room A") })
        settle { activity.supportFragmentManager.fragments.any { it is CameraScanFragment } }
        return activity.supportFragmentManager.fragments.single() as CameraScanFragment
    }

    @Test
    fun aFacilitatorChecksAParticipantInByTheirTicketsQr() {
        ResultForwarder(scannerOfFoundations()).process(frameShowing("TICKET-88"))
        assertTrue(stub.server.calls().toString(), "Ann Lee checked in" in dialogTexts("Ann Lee checked in"))
        assertEquals(1, stub.server.table<Any>("p10.attendances").size)
    }

    @Test
    fun aQrNoTicketCarriesChecksNobodyIn() {
        ResultForwarder(scannerOfFoundations()).process(frameShowing("NOT-A-TICKET"))
        assertTrue(stub.server.calls().toString(), "QR code not recognised" in dialogTexts("QR code not recognised"))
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
    fun aClassTheServerDoesNotKnowSaysItCouldNotLoad() {
        open(999, null)
        val failed = app.getString(R.string.course_load_failed)
        assertTrue(failed in dialogTexts(failed))
    }
}
