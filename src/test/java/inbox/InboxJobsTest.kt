package inbox

import home.shown
import home.signedIn
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.ministry.assignment.AssignmentDetailsFragment
import app.ministry.await
import app.ministry.click
import app.ministry.dialog
import app.ministry4.MinistryMemberFragment
import app.ministry4.MinistryReplacementFragment
import app.ministry4.SelectMemberFragment2
import id_.norrilor.android.R
import norrilor.android.feature.ministry.MinistryActivity
import app.checkin.ui.CourseHistoryEvent
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.inbox.InboxActivity
import inbox2.InboxActivity2
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.common.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.ministry.settle
import start.app
import start.launch
import start.next
import start.press
import start.tap
import start.texts

/** The member's inbox against the stand-in server: the list, one message read, a message's link. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun inboxListsTheMessagesAndOpeningOneMarksItRead() {
        val list = signedIn(stub, InboxActivity::class.java) { "Easter service times" in texts(it.window.decorView) }
        assertTrue(texts(list.window.decorView).toString(), texts(list.window.decorView).contains("Easter service times"))

        val message = stub.server.table<Map<String, Any?>>("home.inbox").first()
        val read = launch(InboxActivity2::class.java, Intent(app, InboxActivity2::class.java).putExtra("inbox_id", message["id"] as Int))
        settle { "Easter service times" in texts(read.window.decorView) && message["isread"] == true }
        assertTrue(texts(read.window.decorView).toString(), texts(read.window.decorView).contains("Easter service times"))
        assertEquals(true, message["isread"])
    }

    /** A message's dynamic link opens the screen of the deep link it carries; one asking for its detail opens it in InboxActivity2. */
    @Test
    fun tappingAMessageWithALinkOpensTheLinkedScreen() {
        val inbox = stub.server.table<MutableMap<String, Any?>>("home.inbox")
        val link = "https://links.example/?link=" + Uri.encode("https://example.org/event?id=7") + "&apn=id_.norrilor.android"
        inbox[0]["longlink"] = link
        inbox[1]["isreqdetail"] = true
        val list = signedIn(stub, InboxActivity::class.java) { "Easter service times" in texts(it.window.decorView) }
        tap(list.window.decorView, "Easter service times")
        val opened = next()!!
        assertEquals(DeepLinkActivity::class.java.name to link, opened.component!!.className to opened.getStringExtra("dynamic_link"))
        launch(DeepLinkActivity::class.java, opened)
        val linked = next()!!
        assertEquals(EventActivity::class.java.name, linked.component!!.className)
        assertEquals(Uri.parse("https://example.org/event?id=7"), linked.getParcelableExtra<Uri>("intent_uri_query"))
        val events = launch(EventActivity::class.java, linked)
        settle { "Christmas Concert" in texts(events.window.decorView) }
        assertTrue(texts(events.window.decorView).toString(), "Christmas Concert" in texts(events.window.decorView))
        list.shown<InboxListFragment>().binding!!.list.scrollToPosition(1)
        settle { "Your group meets on Friday" in texts(list.window.decorView) }
        tap(list.window.decorView, "Your group meets on Friday")
        val detail = next()!!
        assertEquals(InboxActivity2::class.java.name, detail.component!!.className)
        assertEquals(inbox[1]["id"], detail.getIntExtra("inbox_id", -1))
    }

    /** InboxListFragment.openItem's last branch: a message with only an external url opens it in the web view. */
    @Test
    fun aMessageWithAnExternalUrlOpensTheWebPage() {
        stub.server.table<MutableMap<String, Any?>>("home.inbox")[0]["externalurl"] = "https://example.org/easter"
        val list = signedIn(stub, InboxActivity::class.java) { "Easter service times" in texts(it.window.decorView) }
        tap(list.window.decorView, "Easter service times")
        val opened = next()!!
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.org/easter", opened.getStringExtra("url"))
    }

    /** A pending message's button whose url is an action sends it: the server records the answer, the list reloads with it. */
    @Test
    fun aMessagesButtonSendsItsAnswerAndTheListShowsIt() {
        val message = stub.server.table<MutableMap<String, Any?>>("home.inbox")[0]
        message["status"] = "pending"
        message["userinboxbuttons"] = listOf(mapOf("name" to "Accept",
            "url" to "${stub.server.baseUrl()}user-inbox-button/respond?id=${message["id"]}&status=accepted",
            "buttontype" to mapOf("color" to "#FFFFFF", "backgroundcolor" to "#1565C0", "borderradius" to 8)))
        // Each page's load state rebinds every row (and makes its buttons anew): the button is tapped once the list has
        // loaded its last page (the second, empty) and nothing is left to run.
        val list = signedIn(stub, InboxActivity::class.java) {
            "Accept" in texts(it.window.decorView) && stub.server.calls().count { call -> call.endsWith("user-inbox-page/get") } >= 2 &&
                it.shown<InboxListFragment>().viewModel.itemDates.value == CourseHistoryEvent.LOADED && shadowOf(Looper.getMainLooper()).isIdle
        }
        tap(list.window.decorView, "Accept")
        settle { "ACCEPTED" in texts(list.shown<InboxListFragment>().binding!!.list) }
        assertEquals("accepted", message["status"])
        val shown = texts(list.shown<InboxListFragment>().binding!!.list)
        assertTrue(shown.toString(), "ACCEPTED" in shown && "Accept" !in shown)
    }

    /** The tab's category groups become the list's chips; a chip shows only its category's messages. */
    @Test
    fun aCategoryChipShowsOnlyItsMessages() {
        val list = signedIn(stub, InboxActivity::class.java) {
            "Easter service times" in texts(it.window.decorView) && "Small groups" in texts(it.window.decorView)
        }
        val chips = list.shown<InboxListFragment>().binding!!.tabCategories
        assertEquals(listOf("All", "Events", "Small groups"), texts(chips))
        tap(chips, "Small groups")
        settle { texts(list.shown<InboxListFragment>().binding!!.list).let { "Your group meets on Friday" in it && "Easter service times" !in it } }
        val shown = texts(list.shown<InboxListFragment>().binding!!.list)
        assertTrue(shown.toString(), "Your group meets on Friday" in shown && "Easter service times" !in shown)
    }

    /**
     * A message linking to an assignment's replacement: its form's swap option loads the swap's reasons, and the swap
     * with both volunteers and a reason is sent and stored.
     */
    @Test
    fun aReplacementLinkedFromAMessageIsSentAsASwap() {
        stub.server.table<MutableMap<String, Any?>>("home.inbox")[0]["longlink"] = "https://links.example/?link=" +
            Uri.encode("https://example.org/ministry-assignment/replacement?id=500") + "&apn=id_.norrilor.android"
        val list = signedIn(stub, InboxActivity::class.java) { "Easter service times" in texts(it.window.decorView) }
        tap(list.window.decorView, "Easter service times")
        launch(DeepLinkActivity::class.java, next()!!)
        val ministry = launch(MinistryActivity::class.java, next()!!).await("Transfer (1)")
        ministry.shown<AssignmentDetailsFragment>().binding.actionButton.press()
        val form = ministry.await("Make Replacement").shown<MinistryReplacementFragment>()
        tap(form.requireView(), "Swap")
        ministry.await("Out of town")
        assertTrue(form.binding!!.firstOptionLayout.isSelected)
        // The swap's own volunteer first (request 103), then the one they swap with (request 102), each back on the form.
        form.binding!!.thirdSelectText.press()
        ministry.await("Rina Kartika").click("Rina Kartika")
        ministry.shown<SelectMemberFragment2>().binding!!.actionButton.press()
        settle { form.isResumed }
        form.binding!!.secondSelectText.press()
        ministry.await("Joko Susilo").click("Joko Susilo")
        ministry.shown<MinistryMemberFragment>().binding!!.actionButton.press()
        settle { form.isResumed }
        assertEquals(stub.server.calls().toString(), "Joko Susilo", form.binding!!.replacementRoleName.text.toString())
        ministry.click("Out of town")
        form.binding!!.replaceButton.press()
        dialog().findViewById<View>(R.id.positive_button)!!.press()
        val requests = stub.server.table<Map<String, Any?>>("assignment.requests")
        settle { requests.isNotEmpty() }
        assertEquals(stub.server.calls().toString(), listOf("Swap", "Out of town"), requests.single().let { listOf(it["type"], it["reason"]) })
    }
}
