/*
 * Drives CourseActivity and the QR scanner through Robolectric against a rule-held server whose
 * tables are plain maps. Tests edit those tables (course.classes, users, course.groups,
 * course.attendances) before opening a screen, because a screen reads its data when it opens. They
 * then read the tables the app writes (events.tickets, course.transfers, course.attendances) to
 * check what was sent. Private helpers chain into the longer flows: coupleFormOf205 or
 * miaChosenOnTheChildListOf205 reach a registration form, choosePartner and registerAndConfirm
 * finish it, and frameShowing builds the camera frames the scanner tests feed in. Assertion
 * messages carry stub.server.calls(), so a failure prints the requests the app made.
 */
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
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.otaliastudios.cameraview.engine.offset.Angles
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.size.Size
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity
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
import start.enter
import start.press

/** The class jobs, each started the way the app opens CourseActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    /**
     * The server behind every screen; stub.server.table returns a live table, so edits made before
     * open change what the app loads.
     */
    @get:Rule val stub = testing.StubServerRule()

    @Before
    fun signIn() {
        // Runs before each test, so every screen opens as a signed-in member.
        testing.signIn(stub)
    }

    /**
     * referenceId opens a class's detail and ticketAssignmentId opens a facilitator's program
     * group; with both null the class list opens.
     */
    private fun open(referenceId: Int?, ticketAssignmentId: Int?) =
        launch(CourseActivity::class.java, CourseActivity.createIntent(app, referenceId, ticketAssignmentId, false))

    @Test
    fun myClassesAreListedByStatus() {
        val activity = open(null, null)
        val pendingList = activity.findViewById<View>(R.id.pending_list)!!
        // The pending list fills after its request returns, so it is read only once settle's
        // condition names a class in it.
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
        // Robolectric's shadow fires the menu item the way a tap on the sort action would.
        shadowOf(activity).clickMenuItem(R.id.action_sort_courses)
        activity.await("Alpha Course")
    }

    @Test
    fun aFacilitatorsHistoryActionOpensTheirClassAssignments() {
        val activity = open(null, null)
        activity.await("History").click("History")
        activity.await("Ann Lee & Mr. Park")
    }

    @Test
    fun aMemberWhoFacilitatesNoClassHasNoHistoryAction() {
        // Removing the flag from class 201 before opening is what drops the History action; the
        // assertion also checks that Sort is still there.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 201 }.remove("isfacilitator")
        val activity = open(null, null)
        activity.await("Marriage Course")
        assertTrue(activity.texts().toString(), "Sort" in activity.texts() && "History" !in activity.texts())
    }

    @Test
    fun anAssignmentOpensOnItsDetail() {
        val activity = open(null, null)
        activity.await("History").click("History")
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
        // A lambda, so each call reads the table again and settle can see the ticket appear.
        val tickets = { stub.server.table<Map<String, Any?>>("events.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        // Exactly one ticket: one pass through the register and order dialogs must not create two.
        assertEquals(stub.server.calls().toString(), 1, tickets().size)
        // The member's tickets, listed by date, hold the class's ticket on the class's date.
        launch(EventActivity::class.java, android.content.Intent(app, EventActivity::class.java).putExtra("intent_type", ProgramActivity.IntentType.Ticket))
            .await("Worship Team Training")
    }

    /** A class with merchandise opens its merchandise once its registration is confirmed: each row shows the item and what it is. */
    @Test
    fun aClassWithMerchandiseListsItsItems() {
        // The merchandise is added before the class opens; one item with a single variant, "A4",
        // that has 4 left.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 205 }.putAll(mapOf("ismerchandiseenabled" to true,
            "programmerchandises" to listOf(mapOf("id" to 95, "name" to "Class Workbook", "description" to "One for every session", "price" to 0,
                "programmerchandisevariants" to listOf(mapOf("id" to 951, "name" to "A4", "remaining_count" to 4))))))
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        activity.await("Class Workbook").await("One for every session")
    }

    /** Class 205 as a couple class (with [flags]): its register form, as its detail's register card and "Yes" open it. */
    private fun coupleFormOf205(vararg flags: Pair<String, Any?>): android.app.Activity {
        // Adds user 9001 so the partner search in choosePartner has "Budi Santoso" to find.
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 9001, "fullname" to "Budi Santoso"))
        // flags come after iscoupleregistration in mapOf, so a flag with the same key overrides
        // it; the later pair wins.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 205 }.putAll(mapOf("iscoupleregistration" to true, *flags))
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        // The form is built after the dialog closes; the add-partner text shows it is ready.
        settle { activity.findViewById<View>(R.id.class_register_add_couple_text) != null }
        return activity
    }

    /** Class 205 as a child class (with [fields]) for a family of Ben and Mia Lee: Mia chosen on its child list, and on. */
    private fun miaChosenOnTheChildListOf205(vararg fields: Pair<String, Any?>): android.app.Activity {
        // Gives the first user a family with two children, Ben (501) and Mia (502).
        stub.server.table<MutableMap<String, Any?>>("users").first()["userfamily"] =
            mapOf("id" to 900, "userfamilychilds" to listOf(mapOf("id" to 501, "name" to "Ben Lee"), mapOf("id" to 502, "name" to "Mia Lee")))
        // As in coupleFormOf205, fields placed after the two flags can override them.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 205 }
            .putAll(mapOf("ischildselection" to true, "ischildprogram" to true, *fields))
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        activity.await("Mia Lee").click("Mia Lee")
        // Leaves the child list with Mia chosen; callers go on from the next screen.
        activity.findViewById<View>(R.id.button)!!.press()
        return activity
    }

    /** Budi Santoso chosen on the partner search the form's "Add Partner" opens; back on the form. */
    private fun choosePartner(activity: android.app.Activity) {
        activity.findViewById<View>(R.id.class_register_add_couple_text)!!.press()
        // Passing true submits the query, which starts the search.
        activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)!!.setQuery("Budi", true)
        activity.await("Budi Santoso").click("Budi Santoso")
        activity.findViewById<View>(R.id.button)!!.press()
        // Returns only once the form shows the chosen partner, so callers can go straight on to
        // registering.
        settle { activity.findViewById<android.widget.TextView>(R.id.class_register_couple_name_text)?.text == "Budi Santoso" }
    }

    /** Registers on the form and confirms the order; the tickets of class 205 then. */
    private fun registerAndConfirm(activity: android.app.Activity): List<Map<String, Any?>> {
        activity.findViewById<View>(R.id.class_register_register_button)!!.press()
        activity.await("Confirm Order").click("Confirm Order")
        tapShown(dialog(), "Yes, Continue")
        // Re-read on each call, as in aVolunteerClassIsRegisteredFromItsDetail.
        val tickets = { stub.server.table<Map<String, Any?>>("events.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        return tickets()
    }

    @Test
    fun aCoupleClassTakesThePartnerChosenOnItsRegisterForm() {
        // With isinterpreter true the test expects the partner to be the only thing the form needs
        // before it registers.
        val activity = coupleFormOf205("isinterpreter" to true)
        choosePartner(activity)
        // The order is sent with the partner.
        assertEquals(stub.server.calls().toString(), listOf("Budi Santoso" to 9001), registerAndConfirm(activity).map { it["partner_name"] to it["partner_user_id"] })
    }

    @Test
    fun theFullFormsMarriageQuestionnaireGoesWithTheCouplesOrder() {
        // Married within a year of the class (no earliest date).
        val activity = coupleFormOf205("isinterpreter" to false, "minmonths" to 0, "maxmonths" to 12)
        choosePartner(activity)
        // The first years and months pair, 2 and 6, which the expected list shows as "2 year(s) 6
        // month(s)".
        enter(activity.findViewById(R.id.class_register_answer_input)!!, "2")
        enter(activity.findViewById(R.id.class_register_answer_two_input)!!, "6")
        tapShown(activity.findViewById(R.id.class_register_marriage_radio_group)!!, "Yes")
        tapShown(activity.findViewById(R.id.class_register_choice_radio_group)!!, "No")
        tapShown(activity.findViewById(R.id.class_register_extra_yes_no_radio_group)!!, "No")
        tapShown(activity.findViewById(R.id.class_register_yes_no_radio_group)!!, "Yes")
        enter(activity.findViewById(R.id.class_register_note_field)!!, "Two boys")
        // The second years and months pair, 1 and 4, which is expected back as "1 year(s) 4
        // month(s)".
        enter(activity.findViewById(R.id.class_register_first_name_input)!!, "1")
        enter(activity.findViewById(R.id.class_register_last_name_input)!!, "4")
        // The wedding date: today, as the date sheet opens on it.
        activity.findViewById<View>(R.id.class_register_wedding_date_field)!!.press()
        ((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("date") as app.checkin.ui.DatePickerSheet).binding!!.actionButton.press()
        // The field gets its text only after the sheet's button is handled, so the check-in box is
        // pressed only after that.
        settle { activity.findViewById<id_.norrilor.android.feature.common.form.DateFormField>(R.id.class_register_wedding_date_field)!!.text.isNullOrEmpty().not() }
        activity.findViewById<View>(R.id.class_register_agree_check_box)!!.press()
        // partner_form is sent as a JSON string, which Gson turns into a map; single() also
        // requires exactly one ticket for class 205.
        val form = com.google.gson.Gson().fromJson(registerAndConfirm(activity).single()["partner_form"] as String, Map::class.java)
        // take(10) keeps only the yyyy-MM-dd start of ismaritalplan, which is compared with today
        // because the date sheet opened on today.
        assertEquals(listOf("2 year(s) 6 month(s)", "1 year(s) 4 month(s)", "1", "0", "Two boys", java.time.LocalDate.now().toString()),
            listOf(form["pt2hasmarried"], form["ptseparatelength"], form["pt2separatelength"], form["relationlength"], form["userpastor_id"], form["ismaritalplan"].toString().take(10)))
    }

    @Test
    fun theFullFormAsksForThePartnerAndTheAnswersMissing() {
        val activity = coupleFormOf205("isinterpreter" to false)
        // The months beside the years go up to 11.
        val months = activity.findViewById<android.widget.EditText>(R.id.class_register_answer_two_input)!!
        // 12 is over the months limit, so the field rejects it outright and is left empty rather
        // than holding a capped value.
        enter(months, "12")
        assertEquals("", months.text.toString())
        // Registering with the partner and the answers missing brings up the incomplete-form
        // dialog and leaves the errors listed on the form.
        activity.findViewById<View>(R.id.class_register_register_button)!!.press()
        awaitDialog("Mohon lengkapi form")
        val shown = activity.texts()
        assertTrue(shown.toString(), "Please choose your partner" in shown && "Please answer whether you have children" in shown)
        // No ticket may exist for class 205 after a refused registration.
        assertTrue(stub.server.table<Map<String, Any?>>("events.tickets").none { it["program_id"] == 205 })
    }

    @Test
    fun aTicketedClassHandsTheChildChosenOnItsChildListToItsOrder() {
        val activity = miaChosenOnTheChildListOf205()
        activity.await("Confirm Order").click("Confirm Order")
        tapShown(dialog(), "Yes, Continue")
        val tickets = { stub.server.table<Map<String, Any?>>("events.tickets").filter { it["program_id"] == 205 } }
        settle { tickets().isNotEmpty() }
        // 502 is Mia's id from the family built in miaChosenOnTheChildListOf205.
        assertEquals(stub.server.calls().toString(), listOf(502), tickets().map { it["userfamilychild_id"] })
    }

    @Test
    fun aTicketedClassWithQuestionsAsksThemAfterTheChildAndParticipantsAreChosen() {
        // Its name is left blank (its title is shown): the child list leads on to the participants.
        val activity = miaChosenOnTheChildListOf205("name" to "", "programpreformquestions" to listOf(mapOf("id" to 71, "isrequired" to true,
            "placeholder" to "Your church", "programquestion" to mapOf("id" to 7, "question" to "Where do you worship?"))))
        // After the child comes the participant list; the question appears only after Next and the
        // confirming dialog.
        activity.await("Select Participants").await("Member One").click("Member One")
        activity.click("Next")
        awaitDialog("Yes, continue")
        tapShown(dialog(), "Yes, continue")
        activity.await("Where do you worship?")
    }

    @Test
    fun aChildListLeftWithNoChildChosenAsksForOne() {
        // A single child, Ben, who is shown but never chosen before the button is pressed.
        stub.server.table<MutableMap<String, Any?>>("users").first()["userfamily"] =
            mapOf("id" to 900, "userfamilychilds" to listOf(mapOf("id" to 501, "name" to "Ben Lee")))
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 205 }.putAll(mapOf("ischildselection" to true, "ischildprogram" to true))
        val activity = open(205, null)
        activity.await("Worship Team Training")
        activity.findViewById<View>(R.id.cv_action)!!.press()
        tapShown(dialog(), "Yes")
        activity.await("Ben Lee")
        activity.findViewById<View>(R.id.button)!!.press()
        awaitDialog("Please select at least 1 child")
        // The refusal must not have created a ticket.
        assertTrue(stub.server.table<Map<String, Any?>>("events.tickets").none { it["program_id"] == 205 })
    }

    @Test
    fun aFacilitatorOpensTheirProgramGroup() {
        // Opening by assignment 301 lands on the facilitator's group, and its screen names the
        // class.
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
    fun aFacilitatorTransfersAParticipantPickedFromTheirGroup() {
        val activity = open(null, 301)
        activity.await("Participants").click("Participants")
        activity.await("Ben Cho")
        // A lambda, so each call sees the fragments present at that moment; the flow adds and
        // removes screens as it goes.
        val screens = { activity.supportFragmentManager.fragments }
        screens().filterIsInstance<ParticipantsFragment>().single().binding!!.button.press()
        activity.await("Participant Add").click("Participant Add")
        // The group's participants on the participant sheet: one picked, Done.
        awaitDialog("Ben Cho")
        // Ben is picked, and Done closes the sheet.
        tapShown(dialog(), "Ben Cho")
        tapShown(dialog(), "Done")
        activity.await("Participant 1")
        // No dialog (the loading one included) stays over the transfer screen once the sheet closes.
        assertTrue(screens().none { it is androidx.fragment.app.DialogFragment && it.dialog?.isShowing == true })
        screens().filterIsInstance<ParticipantTransferFragment>().single().binding!!.transferButton.press()
        val transfers = stub.server.table<Map<String, Any?>>("course.transfers")
        settle { transfers.isNotEmpty() }
        // Only Ben's ticket, "89", goes in the single transfer's programticket_ids.
        assertEquals(stub.server.calls().toString(), listOf("89"), transfers.single()["programticket_ids"])
        // After a transfer the activity finishes; settle waits for it before asserting.
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aParticipantTappedAgainOnTheSheetIsLeftOutOfTheTransfer() {
        val activity = open(null, 301)
        activity.await("Participants").click("Participants")
        activity.await("Ben Cho")
        val screens = { activity.supportFragmentManager.fragments }
        screens().filterIsInstance<ParticipantsFragment>().single().binding!!.button.press()
        activity.await("Participant Add").click("Participant Add")
        // Ben picked, then tapped again to take him off; Ann picked, Done.
        awaitDialog("Ben Cho")
        tapShown(dialog(), "Ben Cho")
        // The second tap takes Ben off again, so only Ann's ticket, "88", is transferred.
        tapShown(dialog(), "Ben Cho")
        tapShown(dialog(), "Ann Lee")
        tapShown(dialog(), "Done")
        activity.await("Participant 1")
        screens().filterIsInstance<ParticipantTransferFragment>().single().binding!!.transferButton.press()
        val transfers = stub.server.table<Map<String, Any?>>("course.transfers")
        settle { transfers.isNotEmpty() }
        assertEquals(stub.server.calls().toString(), listOf("88"), transfers.single()["programticket_ids"])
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
    fun aTransitionFromAGroupWithoutFacilitatorsOpensOnItsDetail() {
        // Group 301's single transition gets a previous group with no facilitators; the detail
        // must still open.
        val group = stub.server.table<MutableMap<String, Any?>>("course.groups").single { it["id"] == 301 }
        (group["transitions"] as List<MutableMap<String, Any?>>).single()["previousgroup"] = mapOf("facilitators" to emptyList<Any>())
        val activity = open(null, 301)
        activity.await("Transition").click("Transition")
        activity.await("Cara Diaz").click("Cara Diaz")
        activity.await("REQUEST TRANSFER FROM")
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
        // The certificate opens by starting another activity, and the URL it is expected to carry
        // is the intent's data.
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
        // The files screen is found by type, since other fragments share the manager.
        val files = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<app.course.list.CourseFilesFragment>().single()
        testing.takeWithTheCamera(activity, "post_form_image.jpg") { files.binding!!.button.press() }
        val ticket = stub.server.table<Map<String, Any?>>("course.classes").first { it["id"] == 204 }["programticket"] as Map<String, Any?>
        // The upload shows up as a second document on class 204's ticket; the document at index 1
        // is the new one, compared with "shot" after trimming.
        settle { (ticket["programticketdocuments"] as List<*>).size == 2 }
        assertEquals("shot", ((ticket["programticketdocuments"] as List<Map<String, Any?>>)[1]["document"] as Map<String, Any?>)["content"].toString().trim())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anApprovalNamesWhoResponded() {
        val course = stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 204 }
        // Turning approval on and adding one approval makes the detail combine status, role name
        // and responder: "Approved by Admin (Mr. Park)".
        course["requiresadminapproval"] = true
        (course["programticket"] as MutableMap<String, Any?>)["programticketapprovals"] = listOf(mapOf("status" to "Approved",
            "role" to mapOf("name" to "Admin"), "respondedby" to mapOf("fullname" to "Mr. Park", "phone" to "0812-555-0199")))
        open(204, null).await("Approved by Admin (Mr. Park)")
    }

    @Test
    fun aPendingTicketOpensItsRegistration() {
        val activity = open(203, null)
        activity.await("Marriage Course")
        // Class 203's ticket is pending, so its status card leads back to order confirmation.
        activity.findViewById<View>(R.id.cv_ticket_status)!!.press()
        activity.await("Confirm Order")
    }

    /** A camera preview frame (NV21) showing the QR code of [text]. */
    private fun frameShowing(text: String): Frame {
        // An NV21 frame of 240×240 is 240*240 = 57600 luma bytes plus half as many chroma bytes,
        // 86400 bytes in all.
        val size = 240
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Every byte starts at 128, neutral chroma; the loop then overwrites the luma plane.
        val data = ByteArray(size * size * 3 / 2) { 128.toByte() }
        // Dark modules become luma 0 and light ones 255, one byte per pixel, row by row.
        for (y in 0 until size) for (x in 0 until size) data[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        // A pool of one frame is enough, since each call takes a single frame.
        val frames = ByteBufferFrameManager(1, null)
        frames.setUp(ImageFormat.NV21, Size(size, size), Angles())
        return frames.getFrame(data, 0)!!
    }

    /** Class 201's detail, its facilitator's check-in card tapped: the check-in list's times. */
    private fun checkInListOfFoundations(): CourseActivity {
        val activity = open(201, null)
        // The attendance text shows the detail has loaded before its card is pressed.
        activity.await("Minimum attendance : 0/0")
        activity.findViewById<View>(R.id.cv_attendance)!!.press()
        settle { activity.texts().any { it.startsWith("Day 1, Room A") } }
        return activity
    }

    @Test
    fun aClassOfAParticipantOffersNoCheckIn() {
        // With isfacilitator false, pressing the card must open no check-in list.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 201 }["isfacilitator"] = false
        val activity = open(201, null).await("Minimum attendance : 0/0")
        activity.findViewById<View>(R.id.cv_attendance)!!.press()
        assertTrue(activity.supportFragmentManager.fragments.none { it is app.checkin.CheckInListFragment })
    }

    /** The facilitator's check-in list of class 201, then its first time's scanner. */
    private fun scannerOfFoundations(): CameraScanFragment {
        // The camera permission is granted before the scanner opens, so it does not stop to ask.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = checkInListOfFoundations()
        // The shared loading dialog sits in the same fragment manager while a call is out: screens are picked by type.
        val screens = { activity.supportFragmentManager.fragments }
        // The first time on the list, found by its prefix, opens that time's scanner.
        activity.click(activity.texts().first { it.startsWith("Day 1, Room A") })
        // The scanner takes answers once its view is started (its result observer is bound to the view's lifecycle).
        settle { screens().any { it is CameraScanFragment && it.isResumed } }
        return screens().filterIsInstance<CameraScanFragment>().single()
    }

    @Test
    fun aFacilitatorChecksAParticipantInByTheirTicketsQr() {
        // "TICKET-88" belongs to Ann Lee, and scanning it must write exactly one attendance.
        ResultForwarder(scannerOfFoundations()).process(frameShowing("TICKET-88"))
        awaitDialog("Ann Lee checked in")
        assertEquals(1, stub.server.table<Any>("course.attendances").size)
    }

    @Test
    fun aQrNoTicketCarriesChecksNobodyIn() {
        // A code that matches no ticket leaves the attendances empty.
        ResultForwarder(scannerOfFoundations()).process(frameShowing("NOT-A-TICKET"))
        awaitDialog("QR code not recognised")
        assertEquals(0, stub.server.table<Any>("course.attendances").size)
    }

    @Test
    fun aScannedTicketChecksItsHolderIn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Gives every media source an empty MediaInfo, so a media player the scan screen sets up
        // can be prepared under Robolectric.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val activity = launch(ScanQRActivity::class.java)
        val scanner = activity.supportFragmentManager.fragments.single() as ScanQrFragment
        PostCallbackListener(scanner).process(frameShowing("TICKET-88"))
        val attendances = stub.server.table<Map<String, Any?>>("course.attendances")
        settle { attendances.any { it["checkin_at"] != null } }
        // The check-in is written against ticket 88.
        assertEquals(stub.server.calls().toString(), 88, attendances.single { it["checkin_at"] != null }["programticket_id"])
    }

    @Test
    fun aCheckedInChildsTicketChecksThemOut() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        // Ticket 95 already has a present attendance, so scanning it offers Check Out instead of
        // checking in.
        val attendance = mutableMapOf<String, Any?>("id" to 950, "programticket_id" to 95, "ispresent" to true)
        stub.server.table<Map<String, Any?>>("course.attendances").add(attendance)
        val activity = launch(ScanQRActivity::class.java)
        val scanner = activity.supportFragmentManager.fragments.single() as ScanQrFragment
        PostCallbackListener(scanner).process(frameShowing("TICKET-95"))
        awaitDialog("Check Out")
        assertTrue(dialogTexts().toString(), "Ben Lee" in dialogTexts() && "Kids Church" in dialogTexts())
        scanner.bottomSheet!!.binding!!.participantButton.press()
        settle { attendance["checkout_at"] != null }
        // Checking out sets checkout_at and must not add a checkin_at key to the row.
        assertEquals(listOf(true, false), listOf(attendance["checkout_at"] != null, attendance.containsKey("checkin_at")))
    }

    /** A class's own check-in code, scanned by a member who doesn't meet its requirements, tells them so and what is missing. */
    @Test
    fun aClassCodeTellsAScannerWhoIsNotEligibleWhatIsMissing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Class 202 gets its own code and one unmet requirement; scanning that code must list the
        // requirement's title and its bulleted description.
        stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 202 }.putAll(mapOf("checkin_code" to "CLASS-202",
            "checkin_requirements" to listOf(mapOf("title" to "Profile", "descriptions" to listOf("Date of birth")))))
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        val activity = launch(ScanQRActivity::class.java)
        val scanner = activity.supportFragmentManager.fragments.single() as ScanQrFragment
        PostCallbackListener(scanner).process(frameShowing("CLASS-202"))
        awaitDialog("Not eligible")
        assertTrue(dialogTexts().toString(), "Profile :" in dialogTexts() && "\u2022 Date of birth" in dialogTexts())
    }

    @Test
    fun theScannersToggleSwitchesTheTorchOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch(ScanQRActivity::class.java)
        val camera = activity.findViewById<com.otaliastudios.cameraview.CameraView>(R.id.scan_qr_camera_view)!!
        val toggle = activity.findViewById<View>(R.id.scan_qr_toggle_button)!!
        // The first press turns the torch on and marks the button activated; the second press
        // turns the flash off.
        toggle.press()
        assertTrue(toggle.isActivated)
        assertEquals(com.otaliastudios.cameraview.controls.Flash.TORCH, camera.flash)
        toggle.press()
        assertEquals(com.otaliastudios.cameraview.controls.Flash.OFF, camera.flash)
    }

    @Test
    fun aClassTheServerDoesNotKnowSaysItCouldNotLoad() {
        // No class has id 999, so the detail shows the load-failed text from resources.
        open(999, null)
        val failed = app.getString(R.string.course_load_failed)
        awaitDialog(failed)
    }
}
