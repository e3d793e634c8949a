/*
 * Exercises the support screen from a signed-in member's side: sending a request under a category
 * or sub-category, an expired session, and both the author's and the upper leader's steps through
 * a request's status. Each test seeds the server's tables, opens SupportActivity, drives sheets
 * and views by the texts they show, and then checks what the server holds. Waits go through settle
 * with a condition on shown texts or views, so each tap lands only after the screen it needs is
 * up. In the last two tests the request is a mutable map added to home.inquiries, and status
 * changes are read back from that same map.
 */
package support

import home.shown
import home.signedIn
import android.view.View
import app.data.dao.AppPreferences
import id_.norrilor.android.R
import id_.norrilor.android.feature.auth.logout.LogoutActivity
import id_.norrilor.android.feature.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ministry.await
import app.ministry.dialogTexts
import app.ministry.settle
import start.enter
import start.launch
import start.next
import start.tap
import start.texts
import start.press

/** Support from the home tab's "Support" feature, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    /**
     * The server whose tables each test seeds and then checks.
     */
    @get:Rule val stub = testing.StubServerRule()

    /** The first screen, shown once the member's requests are in (their list's loading dots hide the button until then). */
    private fun requestsShown(support: SupportActivity) = support.findViewById<View>(R.id.button)?.isShown == true &&
        support.shown<SupportMyRequestsFragment>().viewModel.items.value is app.menu.Resource2.Success

    @Test
    fun supportShowsTheCategoriesAndSendsARequest() {
        // The member's small group, led by another: the request goes to that upper leader.
        val group = stub.server.table<MutableMap<String, Any?>>("smallgroup.groups").first()
        // Makes member row 7001, with role "Leader", the group's leader; the test later expects
        // that id on the sent request and that role name in the toast.
        group["smallgroupleader"] = mapOf("id" to 7001, "user" to mapOf("id" to 8001, "fullname" to "Budi"), "smallgroupmemberrole" to mapOf("id" to 3, "name" to "Leader"))
        // Adds the first user as a plain Member of that group, so the sent request goes to the
        // leader row above.
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 7002, "user_id" to stub.server.table<Map<String, Any?>>("users").first()["id"],
            "small_group_id" to group["id"], "smallgroupmemberrole" to mapOf("id" to 1, "name" to "Member")))
        val support = signedIn(stub, SupportActivity::class.java, ready = ::requestsShown)
        support.findViewById<View>(R.id.button)!!.press()
        // Waits until the category sheet shows its texts before the latest dialog is read.
        settle { "Pastoral care" in dialogTexts() }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Application", "Pastoral care")))
        tap(sheet, "Pastoral care")
        settle { "I have read this" in dialogTexts() }
        val disclaimer = ShadowDialog.getLatestDialog().window!!.decorView
        tap(disclaimer, "I have read this")
        tap(disclaimer, "Continue")
        enter(support.findViewById(R.id.support_form_body)!!, "Please call me about a home visit next week.")
        support.findViewById<View>(R.id.support_form_submit)!!.press()
        settle { ShadowToast.getLatestToast() != null && "Pastoral care" in texts(support.window.decorView) }
        // single() fails unless exactly one inquiry was stored.
        val sent = stub.server.table<Map<String, Any?>>("home.inquiries").single()
        assertEquals("Pastoral care", sent["title"])
        assertEquals("Please call me about a home visit next week.", sent["remarks"])
        assertEquals(7001, (sent["upperleadersmallgroupmember"] as Map<*, *>)["id"])
        // The toast names the leader by the role name seeded above, not by the person.
        assertEquals("Your request has been sent to Leader.", ShadowToast.getTextOfLatestToast())
        // Besides the title, no shown text may contain a literal "null" left by a missing field.
        assertTrue(texts(support.window.decorView).toString(), texts(support.window.decorView).contains("Pastoral care")
            && texts(support.window.decorView).none { "null" in it })
    }

    @Test
    fun aCategoryWithSubCategoriesSendsTheRequestUnderTheOneChosen() {
        val support = signedIn(stub, SupportActivity::class.java, ready = ::requestsShown)
        support.findViewById<View>(R.id.button)!!.press()
        settle { "Application" in dialogTexts() }
        // Each choice once what it is made on is shown.
        for ((choice, then) in listOf("Application" to "Log in", "Log in" to "I have read this")) {
            tap(ShadowDialog.getLatestDialog().window!!.decorView, choice)
            settle { then in dialogTexts() }
        }
        // The sub-category's disclaimer, ticked and accepted on the sheet that shows it.
        val disclaimer = ShadowDialog.getLatestDialog().window!!.decorView
        tap(disclaimer, "I have read this")
        tap(disclaimer, "Continue")
        settle { support.findViewById<View>(R.id.support_form_submit)?.isShown == true }
        // The form shows the category and the chosen sub-category joined as "Application - Log
        // in".
        support.await("Application - Log in")
        enter(support.findViewById(R.id.support_form_body)!!, "I cannot log in with my e-mail since Sunday.")
        support.findViewById<View>(R.id.support_form_submit)!!.press()
        settle { stub.server.table<Map<String, Any?>>("home.inquiries").isNotEmpty() }
        // The stored category is the sub-category that was chosen, not its parent "Application".
        assertEquals("Log in", (stub.server.table<Map<String, Any?>>("home.inquiries").single()["churchinquirycategory"] as Map<*, *>)["name"])
    }

    /** BaseFragment's rule: a call the server refuses for an expired session asks to log in again. */
    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        val support = signedIn(stub, SupportActivity::class.java, ready = ::requestsShown)
        // The token is revoked only after the list has loaded, so the press below makes the first
        // call to be refused.
        stub.server.revokeToken(AppPreferences.userToken)
        support.findViewById<View>(R.id.button)!!.press()
        settle { "Session expired" in dialogTexts() }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Session expired"))
        tap(dialog, "Continue")
        // Continue on the session-expired dialog starts LogoutActivity.
        assertEquals(LogoutActivity::class.java.name, next()!!.component!!.className)
    }

    /** The author answers their request the leader resolved: "Resolved" closes it. */
    @Test
    fun theAuthorClosesTheRequestTheirLeaderResolved() {
        val me = stub.server.table<Map<String, Any?>>("users").first()
        // A Resolved request authored by the first user, with an empty details list, so the entry
        // that closing adds is the first one.
        val request = mutableMapOf<String, Any?>("id" to stub.server.nextId(), "title" to "Prayer for my exam", "status" to "Resolved",
            "created_at" to "2026-12-01T08:00:00Z", "user" to me,
            "churchinquirycategory" to stub.server.table<Map<String, Any?>>("home.categories").last(),
            "churchinquirydetails" to mutableListOf<Any?>(), "upperleadersmallgroupmember" to mapOf("user" to mapOf("id" to 990, "fullname" to "Budi")))
        stub.server.table<Map<String, Any?>>("home.inquiries") += request
        // The screen knows the author by the signed-in user the app keeps.
        testing.signIn(stub)
        val support = launch(SupportActivity::class.java).also { settle { "Prayer for my exam" in texts(it.window.decorView) } }
        tap(support.window.decorView, "Prayer for my exam")
        settle { support.findViewById<View>(R.id.support_second_contact_button)?.isShown == true }
        val closeIt = support.findViewById<View>(R.id.support_second_contact_button)!!
        assertTrue(closeIt.isShown)
        closeIt.press()
        settle { request["status"] == "Closed" }
        assertEquals("Closed", request["status"])
        assertEquals("Resolved", (request["churchinquirydetails"] as List<*>).filterIsInstance<Map<*, *>>().first()["remarks"])
    }

    /** A member's request names the signed-in user as their upper leader: it waits in "Need Responses". */
    @Test
    fun anUpperLeaderStartsAndResolvesAMembersRequest() {
        val me = stub.server.table<Map<String, Any?>>("users").first()
        // A request from another user, with a phone number, that names the signed-in user as its
        // upper leader.
        val request = mutableMapOf<String, Any?>("id" to stub.server.nextId(), "title" to "Visit for my father", "status" to "Open",
            "created_at" to "2026-12-01T08:00:00Z", "user" to mapOf("id" to 990, "fullname" to "Budi", "phone" to "6281234567"),
            "churchinquirycategory" to stub.server.table<Map<String, Any?>>("home.categories").last(),
            "churchinquirydetails" to mutableListOf<Any?>(), "upperleadersmallgroupmember" to mapOf("user" to me))
        stub.server.table<Map<String, Any?>>("home.inquiries") += request
        // The "Need Responses" tab counts the one request waiting on this leader.
        val support = signedIn(stub, SupportActivity::class.java) { "Need Responses (1)" in texts(it.window.decorView) }
        tap(support.window.decorView, "Need Responses (1)")
        settle { "Visit for my father" in texts(support.window.decorView) }
        tap(support.window.decorView, "Visit for my father")
        settle { "Start Progress" in texts(support.window.decorView) }
        tap(support.window.decorView, "Start Progress")
        settle { "Resolve Report" in texts(support.window.decorView) }
        // Start Progress moved the seeded request to "In Progress".
        assertEquals("In Progress", request["status"])
        // The member can be reached by WhatsApp while it is in progress.
        support.findViewById<View>(R.id.support_in_progress_button)!!.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "WhatsApp")
        // The intent started by choosing WhatsApp carries the member's seeded phone number in its
        // data.
        assertEquals("https://api.whatsapp.com/send?phone=6281234567", next()!!.dataString)
        tap(support.window.decorView, "Resolve Report")
        settle { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.support_resolve_button) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // SupportResolveDialog's rule: a remark under 30 characters is refused on the spot.
        enter(sheet, "Visited him")
        sheet.findViewById<View>(R.id.support_resolve_button)!!.press()
        assertEquals("Please input description at least 30 characters", ShadowToast.getTextOfLatestToast())
        // This remark has 38 characters, which clears the 30-character minimum.
        enter(sheet, "Visited him and his family on Saturday")
        sheet.findViewById<View>(R.id.support_resolve_button)!!.press()
        settle { request["status"] == "Resolved" }
        assertEquals("Resolved", request["status"])
        // The resolve remark is stored as the first entry of the request's details.
        assertEquals("Visited him and his family on Saturday", (request["churchinquirydetails"] as List<*>).filterIsInstance<Map<*, *>>().first()["remarks"])
    }
}
