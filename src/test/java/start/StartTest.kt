package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import com.google.firebase.provider.FirebaseInitProvider
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.auth.login.LoginActivity
import id_.norrilor.android.feature.maintenance.MaintenanceActivity
import id_.norrilor.android.feature.onboarding.Onboarding2Activity
import id_.norrilor.android.feature.onboarding.StartingUpActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start as the app runs it from its launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val stub = testing.StubServerRule()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Lets timers and server calls finish; the activity the app started next, if any. */
    private fun next(): Intent? {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The screen that started it finishes its own work first, as before a device shows the next one.
            shadowOf(app).nextStartedActivity?.let { shadowOf(Looper.getMainLooper()).idle(); return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun launcher(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartingUpActivity::class.java)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstRunGoesThroughOnboardingToTheSignInChoiceAndLogIn() {
        launch(StartingUpActivity::class.java, launcher())
        val onboarding = launch(Onboarding2Activity::class.java, next()!!)
        repeat(3) { onboarding.findViewById<View>(R.id.btn_next)!!.performClick(); next() }
        onboarding.findViewById<View>(R.id.btn_onboarding_done)!!.performClick()
        val auth = launch(AuthActivity::class.java, next()!!)
        auth.findViewById<View>(R.id.login_button)!!.performClick()
        assertEquals(LoginActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun loggingInOpensMainActivityWithTheServersTabs() {
        logIn("secret")
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        val main = launch(MainActivity::class.java, launcher().setClass(app, MainActivity::class.java))
        next()
        val menu = main.binding.bottomNavigation.menu
        assertEquals(listOf("Home", "Groups", "Serve", "Give", "Listen"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        logIn("wrong")
        assertEquals(null, next())
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assert(shown.contains("Email or password is incorrect.")) { shown }
    }

    @Test
    fun aStoredTokenGoesStraightToMainActivity() {
        AppPreferences.getInstance(app)
        AppPreferences.setUserToken(stub.server.issueToken(stub.server.table<Map<String, Any?>>("users").first()))
        launch(StartingUpActivity::class.java, launcher())
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun aServerInMaintenanceOpensTheMaintenanceScreen() {
        stub.server.table<Map<String, Any?>>("p03.maintenance").add(mapOf("message" to "Back at noon"))
        launch(StartingUpActivity::class.java, launcher())
        val intent = next()!!
        assertEquals(MaintenanceActivity::class.java.name, intent.component!!.className)
        assertEquals("Back at noon", intent.getStringExtra("info"))
    }

    private fun logIn(password: String): LoginActivity {
        // What the device does before the app starts: the manifest's FirebaseInitProvider starts
        // Firebase (Robolectric installs no providers); the device id and push token are there.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "id_.norrilor.android.firebaseinitprovider")
        AppPreferences.getInstance(app)
        AppPreferences.setFcmToken("device-token")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val login = launch(LoginActivity::class.java)
        next()
        login.findViewById<TextView>(R.id.email_field)!!.text = "member@example.org"
        login.findViewById<TextView>(R.id.password_input)!!.text = password
        login.findViewById<View>(R.id.login_button)!!.performClick()
        return login
    }
}
