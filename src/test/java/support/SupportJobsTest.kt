package support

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
import start.enter
import start.launch
import start.next
import start.signIn
import start.tap
import start.texts

/** Support from the home tab's "Support" feature, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun supportShowsTheCategoriesAndSendsARequest() {
        signIn(stub.server)
        val support = launch(SupportActivity::class.java)
        next()
        support.findViewById<View>(R.id.button)!!.performClick()
        next()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Application", "Pastoral care")))
        tap(sheet, "Pastoral care")
        next()
        val disclaimer = ShadowDialog.getLatestDialog().window!!.decorView
        tap(disclaimer, "I have read this")
        tap(disclaimer, "Continue")
        enter(support.findViewById(R.id.support_form_body)!!, "Please call me about a home visit next week.")
        support.findViewById<View>(R.id.support_form_submit)!!.performClick()
        next()
        val sent = stub.server.table<Map<String, Any?>>("p04.inquiries").single()
        assertEquals("Pastoral care", sent["title"])
        assertEquals("Please call me about a home visit next week.", sent["remarks"])
        assertTrue(texts(support.window.decorView).toString(), texts(support.window.decorView).contains("Pastoral care"))
    }

    /** BaseFragment's rule: a call the server refuses for an expired session asks to log in again. */
    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        signIn(stub.server)
        val support = launch(SupportActivity::class.java)
        next()
        stub.server.revokeToken(AppPreferences.userToken)
        support.findViewById<View>(R.id.button)!!.performClick()
        next()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains("Session expired"))
        tap(dialog, "Continue")
        assertEquals(LogoutActivity::class.java.name, next()!!.component!!.className)
    }
}
