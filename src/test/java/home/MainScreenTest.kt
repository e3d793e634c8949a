/*
 * Checks MainActivity's giving tab, its what's-new sheet and its ticket confirmation sheets
 * against the stub server. main stores a last-run version of "3.7.26" before signing in, which
 * keeps the what's-new request from being made, and takes an optional readiness check. loggedIn
 * waits until the home tab shows the features. Tests seed the server's tables first, then read
 * back the rows the app's requests changed.
 */
package home

import android.provider.Settings
import android.view.View
import app.data.dao.AppPreferences
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ministry.dialogTexts
import app.ministry.settle
import start.next
import start.texts
import start.press

/** MainActivity's other tabs and the sheets it shows after the login data, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val stub = testing.StubServerRule()

    private fun main(ready: ((MainActivity) -> Boolean)? = null): MainActivity {
        AppPreferences.getInstance(start.app)
        // commit writes synchronously, so the value is in place before MainActivity starts.
        AppPreferences.preferences!!.edit().putString("last_version_code", "3.7.26").commit()
        return signedIn(stub, MainActivity::class.java, ready = ready)
    }

    /** The main screen once the login data is in (the home tab shows the church's features). */
    private fun loggedIn() = main { "Support" in texts(it.homeFragment.requireView()) }

    @Test
    fun givingOpensThePaymentPageTheServerMadeForThisDevice() {
        // A fixed ANDROID_ID lets the giving row's device_id be compared with it.
        Settings.Secure.putString(start.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val main = loggedIn()
        // Selects bottom-navigation item 3, then waits for givingFragment's view, where the giving
        // button is looked up.
        main.binding.bottomNavigation.menu.performIdentifierAction(3, 0)
        settle { main.givingFragment.view != null }
        main.givingFragment.requireView().findViewById<View>(R.id.giving_button)!!.press()
        val page = next()!!
        // single() also checks that the button made exactly one giving on the server.
        val giving = stub.server.table<Map<String, Any?>>("home.givings").single()
        assertEquals("mobile", giving["source"])
        assertEquals("a1b2c3d4", giving["device_id"])
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page is the server's pay/giving/ path with the new giving's id, opened in giving
        // mode.
        assertEquals(stub.server.baseUrl() + "pay/giving/" + giving["id"], page.getStringExtra("url"))
        assertTrue(page.getBooleanExtra("giving_mode", false))
    }

    @Test
    fun aGivingTheServerRefusesIsShown() {
        val main = loggedIn()
        main.binding.bottomNavigation.menu.performIdentifierAction(3, 0)
        settle { main.givingFragment.view != null }
        // The token is revoked only after the tab is shown, so just the giving request is refused.
        stub.server.revokeToken(AppPreferences.userToken)
        main.givingFragment.requireView().findViewById<View>(R.id.giving_button)!!.press()
        // The server's "Unauthenticated." message reaches the user as a toast.
        settle { ShadowToast.getTextOfLatestToast()?.contains("Unauthenticated.") == true }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Unauthenticated."))
    }

    @Test
    fun whatsNewShowsTheNotesOfTheVersionsAfterTheOneLastRunUntilDismissed() {
        stub.server.table<Map<String, Any?>>("home.changes") += mapOf("version" to "3.7.26", "type" to "android", "date" to "2026-12-01",
            "applicationchangelogs" to listOf(mapOf("text" to "Search across the whole app")))
        AppPreferences.getInstance(start.app)
        // An empty last-run version makes the app ask for the notes, unlike main()'s "3.7.26".
        AppPreferences.preferences!!.edit().putString("last_version_code", "").commit()
        // Each note is shown with a "• " before its text.
        signedIn(stub, MainActivity::class.java) { "• Search across the whole app" in dialogTexts() }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), "• Search across the whole app" in texts(sheet))
        // Pressing the carousel title dismisses the sheet.
        sheet.findViewById<View>(R.id.carousel_title)!!.press()
        settle { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** FeatureViewModel.checkAppVersion's rule: the version that ran before asks for no notes. */
    @Test
    fun whatsNewIsNotAskedForAgainOnTheVersionThatRanBefore() {
        stub.server.table<Map<String, Any?>>("home.changes") += mapOf("version" to "3.7.26", "applicationchangelogs" to listOf(mapOf("text" to "New")))
        main()
        // calls() lists the request paths, and none may end with the changes path.
        assertTrue(stub.server.calls().toString(), stub.server.calls().none { it.endsWith("application-changes/get") })
    }

    @Test
    fun aTicketTheServerWouldCancelIsConfirmed() {
        val ticket = stub.server.table<MutableMap<String, Any?>>("events.tickets").first()
        // A pending autocancelstatus on the first ticket makes the app show the confirmation sheet
        // after sign-in.
        ticket["autocancelstatus"] = "pending"
        main { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.ticket_confirmation_confirm_button) != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<View>(R.id.ticket_confirmation_confirm_button)!!.press()
        // settle waits because the confirm request updates the row after the press.
        settle { ticket["autocancelstatus"] == "confirmed" }
        assertEquals("confirmed", ticket["autocancelstatus"])
    }

    @Test
    fun onePendingTicketIsConfirmedFromItsRow() {
        val tickets = stub.server.table<MutableMap<String, Any?>>("events.tickets")
        // With every ticket pending, the sheet lists them all, each row with its own indicator.
        tickets.forEach { it["autocancelstatus"] = "pending" }
        main { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.ticket_list_item_indicator) != null }
        // findViewById returns the first match, so the first ticket's row is pressed.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.ticket_list_item_indicator)!!.press()
        settle { tickets.first()["autocancelstatus"] == "confirmed" }
        // Only the first of the three tickets is confirmed.
        assertEquals(listOf("confirmed", "pending", "pending"), tickets.map { it["autocancelstatus"] })
    }
}
