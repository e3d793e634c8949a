/*
 * Drives the app's start under Robolectric, from the launcher activity through onboarding, the
 * sign-in choice, login and the main screen, and asserts which activity each step starts and what
 * the server's data puts on screen. Each test begins with cleared preferences and a server from
 * the rule that it can seed and inspect. Each activity is launched with the intent the step before
 * it started, so the steps follow the app's own order. logIn fills the e-mail and password steps
 * and is shared by the three login tests.
 */
package start

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.data.dao.AppPreferences
import app.ministry.settle
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.auth.login.LoginActivity
import id_.norrilor.android.feature.auth.signup.SignupActivity
import id_.norrilor.android.feature.maintenance.MaintenanceActivity
import id_.norrilor.android.feature.onboarding.Onboarding2Activity
import id_.norrilor.android.feature.onboarding.StartingUpActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start as the app runs it from its launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Each test seeds this server's tables and reads its call log through stub.server.
     */
    @get:Rule val stub = testing.StubServerRule()

    /** A fresh install: the preferences (a static the app keeps) hold nothing from another test. */
    @Before
    fun freshInstall() {
        // Called first so that AppPreferences.preferences, dereferenced with !! on the next line,
        // is set for this context.
        AppPreferences.getInstance(app)
        // commit writes synchronously, so the launch that follows already sees empty preferences.
        AppPreferences.preferences!!.edit().clear().commit()
    }

    /**
     * Names StartingUpActivity explicitly, with the same action and category that a launcher tap
     * sends.
     */
    private fun launcher(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartingUpActivity::class.java)

    @Test
    fun firstRunGoesThroughOnboardingToTheSignInChoiceAndLogIn() {
        launch(StartingUpActivity::class.java, launcher())
        val onboarding = launch(Onboarding2Activity::class.java, next()!!)
        // Three next presses page through onboarding, and each is followed by next(), so the
        // intent read after the done button is the one that button started.
        repeat(3) { onboarding.findViewById<View>(R.id.btn_next)!!.press(); next() }
        onboarding.findViewById<View>(R.id.btn_onboarding_done)!!.press()
        val auth = launch(AuthActivity::class.java, next()!!)
        auth.findViewById<View>(R.id.login_button)!!.press()
        // LoginActivity is checked only by the class its intent names; it is not launched here.
        assertEquals(LoginActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun signUpFromTheSignInChoiceOpensItsFirstStep() {
        launch(AuthActivity::class.java).findViewById<View>(R.id.signup_button)!!.press()
        val signup = launch(SignupActivity::class.java, next()!!)
        next()
        assert(texts(signup.window.decorView).contains("Sign Up"))
    }

    @Test
    fun loggingInOpensMainActivityWithTheServersTabsAndTheGroupsTabsSmallGroups() {
        // "secret" is the password the server accepts for this account; a wrong one is covered by
        // aWrongPasswordShowsTheServersMessage.
        logIn("secret")
        val started = next()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val main = launch(MainActivity::class.java, started)
        next()
        val menu = main.binding.bottomNavigation.menu
        assertEquals(listOf("Home", "Groups", "Serve", "Give", "Listen"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Each tab's icon is the image the server names for it (loaded by Glide off the main thread).
        repeat(100) {
            // At most 100 turns, and only while some icon is still null, each idling the main
            // looper and sleeping 50 ms, so the wait tops out near five seconds before the
            // assertion below.
            if ((0 until menu.size()).any { menu.getItem(it).icon == null }) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assert((0 until menu.size()).all { menu.getItem(it).icon != null })
        // The Groups tab's grid holds the community group's features; Small Group opens the member's small groups.
        main.binding.bottomNavigation.findViewById<View>(1)!!.press()
        // The fragment's view can be null until the tab has created it, hence the safe call and
        // the == true check.
        settle { main.communityFragment.view?.let { "Small Group" in texts(it) } == true }
        tap(main.communityFragment.requireView(), "Small Group")
        assertEquals(SmallGroupActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        logIn("wrong")
        // A refused login starts no activity; the server's message is expected in the latest
        // dialog instead.
        assertEquals(null, next())
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assert(shown.contains("Email or password is incorrect.")) { shown }
    }

    @Test
    fun anEmptyPasswordIsRefusedBeforeAnyCall() {
        val login = logIn("")
        assertEquals(null, next())
        assert(texts(login.window.decorView).contains("Password cannot be empty."))
        // The server's call log must hold no login request, so the empty password is rejected in
        // the app itself.
        assert(stub.server.calls().none { it.endsWith("auth/login") })
    }

    @Test
    fun aStoredTokenGoesStraightToMainActivity() {
        // With a token already stored, the launcher goes straight past onboarding and login.
        signIn(stub.server)
        launch(StartingUpActivity::class.java, launcher())
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun aServerInMaintenanceOpensTheMaintenanceScreen() {
        // One row in auth.maintenance puts the server in maintenance; its message travels as the
        // "info" extra and must appear on the maintenance screen.
        stub.server.table<Map<String, Any?>>("auth.maintenance").add(mapOf("message" to "Back at noon"))
        launch(StartingUpActivity::class.java, launcher())
        val intent = next()!!
        assertEquals(MaintenanceActivity::class.java.name, intent.component!!.className)
        assertEquals("Back at noon", intent.getStringExtra("info"))
        val screen = launch(MaintenanceActivity::class.java, intent)
        assert(texts(screen.window.decorView).contains("Back at noon")) { texts(screen.window.decorView) }
    }

    private fun logIn(password: String): LoginActivity {
        // The device's id and push token are there.
        AppPreferences.setFcmToken("device-token")
        // Both values are set before the login screen opens, as the comment above says they are
        // expected to be there.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val login = launch(LoginActivity::class.java)
        next()
        // The e-mail step: the account is there, so its check opens the password step.
        login.findViewById<TextView>(R.id.login_email_field)!!.text = "member@example.org"
        login.findViewById<View>(R.id.login_email_button)!!.press()
        next()
        login.findViewById<TextView>(R.id.password_input)!!.text = password
        login.findViewById<View>(R.id.login_button)!!.press()
        // Returned so callers can read the screen's own error text, as the empty-password test
        // does.
        return login
    }
}
