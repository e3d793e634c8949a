package start

import app.checkin.ui.ContactUsFragment
import app.form.EditProfileFragment
import app.login.AddMemberFragmentBase
import app.ministry.settle
import app.selection.MessageSheetFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The log-in screens' links: the password step's "Ministry" button (the account form in its place) and the e-mail step's contact sheet; the e-mail step offline. */
@RunWith(RobolectricTestRunner::class)
class LoginSecondButtonTest {
    @get:Rule val stub = testing.StubServerRule()

    /** The log-in with the password step's "Ministry" form open. */
    private fun ministryForm(): LoginActivity {
        val login = launch(LoginActivity::class.java)
        next()
        // The e-mail step opens the password step, whose second button this is.
        enter(login.findViewById<android.view.View>(R.id.login_email_field)!!, "member@example.org")
        tap(login.window.decorView, "Next")
        next()
        tap(login.window.decorView, "Ministry")
        next()
        return login
    }

    @Test
    fun theMinistryButtonsFormFindsTheAccountOfTheTypedEmailAndCloses() {
        val login = ministryForm()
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
        // The sheet's action closes the form and the password step (DeferredAction kind 0: two
        // back-stack pops): the e-mail step is shown again.
        assertTrue(login.supportFragmentManager.fragments.none { it is EditProfileFragment })
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.main) is AddMemberFragmentBase)
    }

    @Test
    fun backFromTheMinistryFormATouchBesideTheFieldsClearsTheirFocus() {
        val login = ministryForm()
        login.onBackPressedDispatcher.onBackPressed()
        next()
        val password = login.findViewById<android.view.View>(R.id.password_input)!!
        password.requestFocus()
        // The host's part: the focus as the device's window reports it to the activity.
        shadowOf(login).setCurrentFocus(password)
        // A touch on the empty screen below the password step's buttons.
        val decor = login.window.decorView
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, decor.width / 2f, decor.height * 0.9f, 0))
        assertTrue(!password.isFocused)
    }

    @Test
    fun contactUsOnTheEmailStepWritesToTheChurch() {
        val login = launch(LoginActivity::class.java)
        // The church's contact arrives with the step (ResultHandler kind 0 keeps it).
        val step = login.supportFragmentManager.findFragmentById(R.id.main) as AddMemberFragmentBase
        settle { step.viewModel.password != null }
        tap(login.window.decorView, "Contact Us")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        (login.supportFragmentManager.findFragmentByTag("contact_us") as ContactUsFragment).binding!!.tvContactUsEmail.press()
        assertEquals("mailto:office@example.org", shadowOf(login).nextStartedActivity.dataString)
    }

    @Test
    fun theEmailStepWithNoConnectionSaysSo() {
        val login = launch(LoginActivity::class.java)
        next()
        enter(login.findViewById<android.view.View>(R.id.login_email_field)!!, "member@example.org")
        stub.server.stop()
        tap(login.window.decorView, "Next")
        next()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), "No connection" in texts(dialog))
    }
}
