package resources

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.util.AudioPlayerService
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.launch
import testing.StubServerRule

/** What the resources, devotion and prayer tests share: the signed-in member with the home features, the resources screen, waiting. */
object ResourceScreens {
    val app: MainApplication get() = ApplicationProvider.getApplicationContext<Context>() as MainApplication
    val component get() = app.generatedComponent() as SingletonComponentImpl

    /** Signs the member in (testing.signIn); the stored home group then holds the devotion, prayer and praise features. */
    fun signIn(stub: StubServerRule): Map<String, Any?> {
        val user = testing.signIn(stub)
        val features = listOf("devotion" to "Daily Devotion", "prayer" to "Prayer Request", "praise" to "Praise Report")
            .mapIndexed { i, (key, name) -> Feature(i + 1, i, key, name, "", "", "", "", 0, false) }
        val groups = listOf(FeatureGroup(1, 1, "home", "Home", null, null, ArrayList(features)))
        thread { component.featureGroupDao.get().run { clear(); insertAll(groups) } }.join()
        return user
    }

    /** The resources screen as its intent opens it, signed in, with the player service bound. */
    fun openResources(stub: StubServerRule, intent: Intent): ResourcesActivity {
        signIn(stub)
        bindPlayerService()
        return launch(ResourcesActivity::class.java, intent)
    }

    /** Lets bindService reach the player service, as the system would. */
    fun bindPlayerService() {
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent()))
    }

    /** The fragment of type [T] the screen shows now. */
    inline fun <reified T> ResourcesActivity.screen(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Runs the main looper until [done] holds (server calls answer on other threads), the clock moving [tickMs] a round. */
    /** The scroll to the end of [scrollView] as the window's next draw reports it to the tree's scroll listeners (no surface draws here). */
    fun scrollToEnd(scrollView: android.view.ViewGroup) {
        scrollView.scrollTo(0, scrollView.getChildAt(scrollView.childCount - 1).bottom)
        android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(scrollView.viewTreeObserver)
    }

    fun idleUntil(tickMs: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(tickMs))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
