/*
 * Robolectric tests open a passed class's post-event form group through CourseActivity against a
 * stub server, fill it in, and check the single registration.formusers row afterwards. openForm
 * signs in, marks class 204 passed with one form group, launches the activity and taps into the
 * group; fillAndSave then types an answer, taps "Yes" and saves. Several tests first add a
 * question to the group's only form in registration.formgroups, so the screen opened afterwards is
 * built from the edited table. Attachments come from the document picker (reusing
 * ApprovalFormTest.PickedDocuments) or from the camera helper. Each one becomes a
 * registration.formdocuments row, and that row's id is what the file question answers.
 */
package app.program

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import id_.norrilor.android.feature.course.CourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.app
import start.enter
import start.launch
import start.next
import start.tap
import start.press

/** The post-event form: a passed class's feedback form group opened from its detail, filled and sent. */
@RunWith(RobolectricTestRunner::class)
class PostFormTest {
    /**
     * The stub server behind every request; tests read and edit its tables directly.
     */
    @get:Rule val stub = testing.StubServerRule()

    /**
     * single() throws unless the table holds exactly one form user, the one every test fills.
     */
    private fun formUser() = stub.server.table<Map<String, Any?>>("registration.formusers").single()

    /** Class 204 passed, its detail offering the "Course Feedback" form group; tapped: the form. */
    @Suppress("UNCHECKED_CAST")
    private fun openForm(): Activity {
        // Signing in here rather than in a @Before lets tests edit tables first; a second call
        // signs in again.
        testing.signIn(stub)
        // Class 204 is edited in place: statuspass becomes "passed", and it gets one post-event
        // entry whose form group is id 1, "Course Feedback".
        val course = stub.server.table<MutableMap<String, Any?>>("course.classes").first { it["id"] == 204 }
        (course["programticket"] as MutableMap<String, Any?>)["statuspass"] = "passed"
        course["postformquestions"] = listOf(mapOf("id" to 1, "formgroup" to mapOf("id" to 1, "name" to "Course Feedback")))
        val activity = launch(CourseActivity::class.java, CourseActivity.createIntent(app, 204, null, false))
        // The first next() lets the detail load before the group name is tapped; the second lets
        // the form load.
        next()
        tap(activity.window.decorView, "Course Feedback")
        next()
        return activity
    }

    private fun fillAndSave(): Activity {
        val activity = openForm()
        // Types into the form list's text field; "Yes" then answers the choice question, and Save
        // sends both.
        enter(activity.findViewById<View>(R.id.post_form_list_recycler_view)!!, "To forgive")
        tap(activity.window.decorView, "Yes")
        tap(activity.window.decorView, "Save")
        next()
        return activity
    }

    @Test
    fun aPostEventFormIsFilledAndSent() {
        val activity = fillAndSave()
        assertEquals("Completed", formUser()["status"])
        // Each answer is read as its text or, failing that, its choice id; two answers with the
        // typed text first show both questions were sent.
        val answers = (formUser()["formuseranswers"] as List<Map<String, Any?>>).map { it["answertext"] ?: it["formquestionchoice_id"] }
        assertEquals(2, answers.size)
        assertEquals("To forgive", answers[0])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRequiredAnswerLeftOutIsRefused() {
        val activity = openForm()
        tap(activity.window.decorView, "Save")
        next()
        // Saving with the required answers empty leaves the form user Pending and the screen open.
        assertEquals("Pending", formUser()["status"])
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aFilledFormGroupIsSentWhole() {
        fillAndSave()
        // The group's forms all filled, it opens on their list.
        val activity = openForm()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.fragment_course_post_form_recycler_view)!!.adapter!!.itemCount)
        activity.findViewById<View>(R.id.fragment_course_post_form_button)!!.press()
        next()
        // Pressing that button marks the form user submitted.
        assertEquals(true, formUser()["submitted"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anOptionTickedAndUntickedIsLeftOutOfTheAnswer() {
        // The group's only form; its questions list is mutable, so an added question appears when
        // openForm loads the form.
        val form = (stub.server.table<Map<String, Any?>>("registration.formgroups").single()["forms"] as List<Map<String, Any?>>).single()
        (form["formquestions"] as MutableList<Map<String, Any?>>).add(mapOf("id" to 902, "question" to "What helped you?", "isrequired" to false,
            "formquestiontype" to mapOf("type" to "checkbox"), "formquestionchoices" to listOf(mapOf("id" to 911, "name" to "Prayer"), mapOf("id" to 912, "name" to "Music"))))
        // Question 902 is an optional checkbox with choices 911 "Prayer" and 912 "Music".
        val activity = openForm()
        // The taps go Music on, Prayer on, Music off, so only 911 stays ticked.
        tap(activity.window.decorView, "Music")
        tap(activity.window.decorView, "Prayer")
        tap(activity.window.decorView, "Music")
        enter(activity.findViewById<View>(R.id.post_form_list_recycler_view)!!, "To forgive")
        tap(activity.window.decorView, "Yes")
        tap(activity.window.decorView, "Save")
        next()
        val answers = formUser()["formuseranswers"] as List<Map<String, Any?>>
        // The ticked choice ids are sent as one string, here "[911]", not as a list.
        assertEquals("[911]", answers.single { (it["formquestion_id"] as Number).toInt() == 902 }["formquestionchoice_id"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aDocumentIsAttachedToTheForm() {
        // Adds required file question 901 beside the form's own questions.
        val form = (stub.server.table<Map<String, Any?>>("registration.formgroups").single()["forms"] as List<Map<String, Any?>>).single()
        (form["formquestions"] as MutableList<Map<String, Any?>>).add(mapOf("id" to 901, "question" to "Your certificate", "isrequired" to true,
            "formquestiontype" to mapOf("type" to "file"), "formquestionchoices" to listOf<Any>()))
        // The reused provider reports the picked uri as "Signed consent.pdf", while the bytes come
        // from the supplier below.
        org.robolectric.Robolectric.setupContentProvider(ApprovalFormTest.PickedDocuments::class.java, "stand-in.documents")
        val picked = android.net.Uri.parse("content://stand-in.documents/document/signed")
        org.robolectric.Shadows.shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { "%PDF-1.4 certificate".byteInputStream() }
        val activity = openForm()
        tap(activity.window.decorView, "Upload")
        // Upload opens a dialog, and choosing "File" there starts the picker, whose intent is then
        // answered with the picked uri.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "File")
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(picked))
        next()
        // The upload creates exactly one formdocuments row, and its url is shown on the form.
        val document = stub.server.table<Map<String, Any?>>("registration.formdocuments").single()
        assertTrue(start.texts(activity.window.decorView).contains(document["url"]))
        enter(activity.findViewById<View>(R.id.post_form_list_recycler_view)!!, "To forgive")
        tap(activity.window.decorView, "Yes")
        tap(activity.window.decorView, "Save")
        next()
        val answers = formUser()["formuseranswers"] as List<Map<String, Any?>>
        // The file question's answer is the document's id as text, not its url.
        assertEquals(document["id"].toString(), answers.single { (it["formquestion_id"] as Number).toInt() == 901 }["answertext"])
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPhotoFromTheCameraIsAttachedToTheForm() {
        val form = (stub.server.table<Map<String, Any?>>("registration.formgroups").single()["forms"] as List<Map<String, Any?>>).single()
        (form["formquestions"] as MutableList<Map<String, Any?>>).add(mapOf("id" to 901, "question" to "Your certificate", "isrequired" to true,
            "formquestiontype" to mapOf("type" to "file"), "formquestionchoices" to listOf<Any>()))
        val activity = openForm()
        // Upload is tapped inside the block given to testing.takeWithTheCamera; the photo then
        // ends up as the single formdocuments row, with its url on screen.
        testing.takeWithTheCamera(activity, "post_form_image.jpg") { tap(activity.window.decorView, "Upload") }
        next()
        val document = stub.server.table<Map<String, Any?>>("registration.formdocuments").single()
        assertTrue(start.texts(activity.window.decorView).contains(document["url"]))
    }
}
