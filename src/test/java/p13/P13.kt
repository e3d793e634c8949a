package p13

import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import id_.norrilor.android.util.AudioPlayerService
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.di2.AppComponent2
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.feature.app.MainApplication
import org.robolectric.Shadows.shadowOf
import stub.StubServer
import kotlin.concurrent.thread

/** What the P13 tests share: the signed-in member and the features the home load stores. */
object P13 {
    val app: MainApplication get() = ApplicationProvider.getApplicationContext<Context>() as MainApplication
    val component get() = app.generatedComponent() as AppComponent2

    /** Signs Ana in and stores the home group's features as the home load does. */
    fun signIn(server: StubServer): String {
        AppPreferences.getInstance(app)
        val token = server.issueToken(mapOf("id" to 7, "fullname" to "Ana"))
        AppPreferences.setUserToken(token)
        val features = listOf("devotion" to "Daily Devotion", "prayer" to "Prayer Request", "praise" to "Praise Report")
            .mapIndexed { i, (key, name) -> Feature(i + 1, i, key, name, "", "", "", "", 0, false) }
        val groups = listOf(FeatureGroup(1, 1, "home", "Home", null, null, ArrayList(features)))
        thread { component.featureGroupDao.get().insertAll(groups) }.join()
        return token
    }

    /** Lets bindService reach the player service, as the system would. */
    fun bindPlayerService() {
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent()))
    }

    /** Runs the main looper until [done] holds (server calls answer on other threads). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
