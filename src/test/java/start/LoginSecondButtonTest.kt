package start

import app.form.EditProfileFragment
import app.selection.MessageSheetFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.auth.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The log-in screen's "Ministry" button, as the user taps it: the account form in place of the log-in. */
@RunWith(RobolectricTestRunner::class)
class LoginSecondButtonTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun theMinistryButtonsFormFindsTheAccountOfTheTypedEmailAndCloses() {
        val login = launch(LoginActivity::class.java)
        next()
        tap(login.window.decorView, "Ministry")
        next()
        val shown = login.supportFragmentManager.findFragmentById(R.id.main)
        assertTrue("$shown", shown is EditProfileFragment)
        assertTrue(texts(login.window.decorView).containsAll(listOf("Find Your Account", "Next")))
        enter(login.findViewById<android.view.View>(R.id.text_form_field)!!, "member@example.org")
        tap(login.window.decorView, "Next")
        next()
        assertTrue(stub.server.calls().toString(), "GET /user/get" in stub.server.calls())
        val sheet = login.supportFragmentManager.fragments.filterIsInstance<MessageSheetFragment>().single()
        tap(sheet.dialog!!.window!!.decorView, "OK")
        next()
        // The sheet's action closes the form (DeferredAction kind 0: two back-stack pops).
        assertTrue(login.supportFragmentManager.fragments.none { it is EditProfileFragment })
    }
}
