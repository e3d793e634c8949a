package app.ministry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import norrilor.android.feature.ministry.MinistryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ministry jobs as the app runs them: MinistryActivity opened the way its openers open it, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MinistryScreensTest {
    @get:Rule val stub = testing.StubServerRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(intent: Intent): Activity {
        testing.signIn(stub)
        return Robolectric.buildActivity(MinistryActivity::class.java, intent).setup().get()
    }

    private fun open(redirectTo: String?, ministryId: Int? = null, requestId: Int? = null) =
        open(MinistryActivity.newIntent(context, ministryId = ministryId, ministryName = "Central Campus", requestId = requestId)
            .putExtra(MinistryActivity.EXTRA_REDIRECT_TO, redirectTo))

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun Activity.texts() = views(window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Runs the main looper (and the stand-in's answers) until [done] holds. */
    private fun Activity.settle(done: () -> Boolean): Activity {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return this
    }

    private fun Activity.await(text: String) = settle { text in texts() }.also { assertTrue("$text not in ${texts()}", text in texts()) }

    private fun dialogTexts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun Activity.click(text: String) {
        var view: View? = views(window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.nextStarted(): Activity = Robolectric.buildActivity(MinistryActivity::class.java,
        shadowOf(this).nextStartedActivity).setup().get()

    private inline fun <reified T> Activity.screen() =
        (this as MinistryActivity).supportFragmentManager.findFragmentById(getContainerId()) as T

    @Test
    fun browseCampusesThenTheMinistriesOfOneAndSearchThem() {
        val campuses = open("campus").await("Central Campus")
        campuses.click("Central Campus")
        val ministries = campuses.nextStarted().await("Choir").await("Multimedia")
        ministries.screen<MinistryFragment>().binding!!.searchView.setQuery("multi", true)
        ministries.settle { "Choir" !in ministries.texts() }
        assertEquals(listOf("Multimedia"), ministries.texts().filter { it == "Choir" || it == "Multimedia" })
    }

    @Test
    fun aPositionAskingForAPortfolioIsNotTakenWithoutItsLink() {
        val ministries = open("campus_ministries", ministryId = 1).await("Multimedia")
        ministries.click("Multimedia")
        ministries.await("Join Ministry").click("Join Ministry")
        ministries.await("Video Editor").click("Video Editor")
        ministries.screen<ministry.ui.VolunteerRegistrationFragment2>().binding!!.submitButton.performClick()
        val requirements = ministries.await("Central Campus - Multimedia").screen<ministry.ui.MinistryVolunteerFragment>()
        requirements.requireView().findViewById<View>(id_.norrilor.android.R.id.secondary_button)!!.performClick()
        assertTrue("Please input all requirements" in dialogTexts())
    }

    private fun table(name: String) = stub.server.table<Map<String, Any?>>(name)

    @Test
    fun acceptingAnInvitationMakesItMyMinistry() {
        val mine = open(null).await("New Ministry Invitation")
        mine.click("Accept")
        mine.settle { table("p08.members").isNotEmpty() && "New Ministry Invitation" !in mine.texts() }
        assertEquals(listOf(11), table("p08.members").map { it["ministry_id"] })
        assertTrue(table("p08.invites").isEmpty())
    }

    @Test
    fun decliningAnInvitationWithAReasonRemovesIt() {
        val mine = open(null).await("New Ministry Invitation")
        mine.click("Decline")
        val form = mine.nextStarted().await("Schedule conflict").await("Not ready yet")
        form.click("Not ready yet")
        form.screen<app.inject.CancelInvitationFragment>().binding!!.button.performClick()
        form.settle { table("p08.invites").isEmpty() }
        assertEquals(listOf("POST /ministry-request/cancel"), stub.server.calls().filter { it.startsWith("POST") })
        assertTrue(table("p08.invites").isEmpty())
    }

    @Test
    fun decliningWithoutAReasonIsRefused() {
        val form = open("reject_invite", requestId = 50).await("Schedule conflict")
        form.screen<app.inject.CancelInvitationFragment>().binding!!.button.performClick()
        assertTrue(dialogTexts().toString(), "Please choose the reason of your cancellation to give us feedback. Thank you!" in dialogTexts())
        assertEquals(1, table("p08.invites").size)
    }

    @Test
    fun aMinistrysProfileShowsItsUpdates() {
        open("detail", ministryId = 10).await("Choir").await("Choir practice moved to Friday")
    }

    @Test
    fun leadersSeeTheApplicantsOfTheirMinistry() {
        val applicants = open("transition", ministryId = 10).await("Budi Santoso").await("Singer")
        applicants.click("Budi Santoso")
        applicants.await("Ministry History")
    }
}
