package start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.remote.ServerSettings
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.auth.login.LoginActivity
import id_.norrilor.android.feature.onboarding.Onboarding2Activity
import id_.norrilor.android.util.AudioPlayerService
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.StubServer

/**
 * The start command's host part (README, "The start"): starts the launcher that the manifest names,
 * under Robolectric, against the stand-in server, follows each activity the app starts, and leaves
 * a PNG and the texts of every screen it reaches in target/start/.
 * Run: mvn -B -q test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {

    @Test
    fun tour() {
        val server = StubServer()
        server.start(0)
        ServerSettings.baseUrl = server.baseUrl()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        out.apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(app, launcher)
        while (intent != null && screen < 20) {
            val activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            intent = settle(app)
            save(activity, activity.javaClass.simpleName)
            if (intent == null && act(activity)) intent = settle(app)
        }
        server.stop()
    }

    private val out = File("target/start")
    private var screen = 0

    /** What the user does on a screen that waits for a tap (the stand-in's member logs in, opens each bottom tab, then the Groups tab's Small Group); false elsewhere. */
    private fun act(activity: Activity): Boolean {
        when (activity) {
            is Onboarding2Activity -> {
                repeat(3) { activity.findViewById<View>(R.id.btn_next)!!.press(); settle(activity.application) }
                activity.findViewById<View>(R.id.btn_onboarding_done)!!.press()
            }
            is AuthActivity -> activity.findViewById<View>(R.id.login_button)!!.press()
            is MainActivity -> {
                // Each tab after Home (shown first) once, then the Groups tab's Small Group once the login data fills its grid.
                val menu = activity.binding.bottomNavigation.menu
                // The system's part: the Listen tab binds the player service.
                shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, AudioPlayerService::class.java),
                    Robolectric.buildService(AudioPlayerService::class.java).create().get().onBind(Intent()))
                for (i in 1 until menu.size()) {
                    activity.binding.bottomNavigation.findViewById<View>(menu.getItem(i).itemId)!!.press()
                    settle(activity.application, 20)
                    save(activity, "MainActivity-" + menu.getItem(i).title)
                }
                activity.binding.bottomNavigation.findViewById<View>(1)!!.press()
                repeat(40) {
                    if (activity.communityFragment.view?.let { "Small Group" in texts(it) } != true) settle(activity.application, 1)
                }
                tap(activity.communityFragment.requireView(), "Small Group")
            }
            is LoginActivity -> {
                // The device's id and push token are there.
                AppPreferences.setFcmToken("device-token")
                Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
                // The e-mail step first, then the password step it opens.
                activity.findViewById<TextView>(R.id.login_email_field)!!.text = "member@example.org"
                activity.findViewById<View>(R.id.login_email_button)!!.press()
                settle(activity.application)
                activity.findViewById<TextView>(R.id.password_input)!!.text = "secret"
                activity.findViewById<View>(R.id.login_button)!!.press()
            }
            else -> return false
        }
        return true
    }

    /** Lets the screen's timers and server calls finish; returns the next activity it starts, if any. */
    private fun settle(app: Application, turns: Int = 50): Intent? {
        repeat(turns) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(activity: Activity, name: String) {
        val base = File(out, "%02d-%s".format(++screen, name))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(base.path + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(base.path + ".txt").writeText(texts(root).joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
