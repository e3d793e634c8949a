package app.events.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Events (EventActivity): the list and its campus filter, my tickets, a ticket's detail and its cancelling. */
@RunWith(RobolectricTestRunner::class)
class EventsJobsTest {
    @get:Rule val stub = testing.StubServerRule()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @Before
    fun signIn() {
        testing.signIn(stub)
    }

    private fun open(intent: Intent.() -> Unit = {}): Activity {
        val activity = Robolectric.buildActivity(EventActivity::class.java, Intent(app, EventActivity::class.java).apply(intent)).setup().get()
        settle()
        return activity
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(30) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.shown() = texts(window.decorView)

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun tickets() = stub.server.table<MutableMap<String, Any?>>("p12.tickets")

    @Test
    fun eventsAreListedAndFilteredByCampus() {
        val activity = open()
        assertTrue(activity.shown().toString(), activity.shown().containsAll(listOf("Christmas Concert", "Youth Camp", "All", "South Campus")))

        activity.window.decorView.findViewWithText("South Campus").performClick()
        settle()
        assertTrue("Youth Camp" in activity.shown())
        assertFalse("Christmas Concert" in activity.shown())
    }

    @Test
    fun eventsAreSearchedByTitle() {
        val activity = open()
        fun searchViews(v: View): List<SearchView> = if (v is SearchView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { searchViews(v.getChildAt(it)) } else emptyList()
        searchViews(activity.window.decorView).first().setQuery("concert", true)
        settle()
        assertTrue("Christmas Concert" in activity.shown())
        assertFalse("Youth Camp" in activity.shown())
    }

    @Test
    fun anEventsDetailOffersATicketToWhoHoldsNone() {
        tickets().filter { it["price"] != 0 }.forEach { it["status"] = "Canceled" }
        val activity = open()
        val title = activity.window.decorView.findViewWithText("Youth Camp")
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        settle()
        assertTrue(activity.shown().containsAll(listOf("Youth Camp", "IDR 150,000", "Get Ticket")))
    }

    @Test
    fun myTicketsAreListedByDate() {
        val activity = open { putExtra("intent_type", ProgramActivity.IntentType.Ticket) }
        val shown = activity.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("Christmas Concert, Christmas Concert", "Youth Camp")))
    }

    private fun cancelCampTicket(beforeConfirm: (MutableMap<String, Any?>) -> Unit = {}): Pair<Activity, MutableMap<String, Any?>> {
        val camp = tickets().first { it["price"] != 0 }
        val activity = open { putExtra("intent_type", ProgramActivity.IntentType.Ticket); putExtra("intent_program_id", camp["program_id"] as Int) }
        activity.window.decorView.findViewWithText("Cancel Ticket").performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("Are you sure you want to cancel?" in texts(confirm.window!!.decorView))
        beforeConfirm(camp)
        confirm.window!!.decorView.findViewWithText("Yes").performClick()
        settle()
        return activity to camp
    }

    @Test
    fun aTicketIsCancelled() {
        val (_, camp) = cancelCampTicket()
        assertEquals("Canceled", camp["status"])
    }

    @Test
    fun aTicketAttendedMeanwhileIsNotCancelled() {
        val (_, camp) = cancelCampTicket { it["attended"] = true }
        assertEquals("Pending", camp["status"])
        assertTrue("This ticket can no longer be cancelled." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aWaitingTicketIsPaidOnThePaymentPage() {
        val camp = tickets().first { it["price"] != 0 }
        val activity = open { putExtra("intent_type", ProgramActivity.IntentType.Ticket); putExtra("intent_program_id", camp["program_id"] as Int) }
        activity.window.decorView.findViewWithText("Pay Now").performClick()
        settle()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(stub.server.baseUrl() + "pay/ticket/" + camp["id"], page.getStringExtra("url"))
    }

    @Test
    fun companionsAreChosenFromTheFamily() {
        val concert = tickets().first { it["price"] == 0 }
        val activity = open { putExtra("intent_type", ProgramActivity.IntentType.Ticket); putExtra("intent_program_id", concert["program_id"] as Int) }
        activity.findViewById<View>(R.id.button_companion_view)!!.performClick()
        settle()
        assertTrue(activity.shown().containsAll(listOf("Maria Santoso", "Budi Santoso")))
    }
}
