/*
 * Drives AppFirebaseMessagingService directly, as a service built by Robolectric. A push message
 * is built from a Bundle and handed to onMessageReceived. The test then checks the posted
 * notification, the local broadcast and the preference flag, and checks that the notification's
 * tap intent resolves to MainActivity. A second test checks that a new token reaches
 * AppPreferences.
 */
package id_.norrilor.android.data.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import id_.norrilor.android.feature.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    @Test
    fun pushMessagePostsNotificationAndBroadcastsItsData() {
        val received = mutableListOf<Intent>()
        // The receiver is registered before the message arrives, so the local broadcast on that
        // action is captured.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received += intent }
        }, IntentFilter("mobile.app.android.jpcc.main"))

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Service moved")
            // The body carries HTML tags, and the assertion below expects the posted text without
            // them.
            putString("gcm.n.body", "<b>Sunday</b> at 10")
            putString("starting_tab", "inbox")
        }))
        // Posting and broadcasting can be queued on the main looper, so it is drained before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Service moved", posted[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Sunday at 10", posted[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("inbox", received.single().getStringExtra("starting_tab"))
        // Tapped, it opens the main screen with the message's data.
        val tapped = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(tapped, 0)!!.activityInfo.name)
        // The message also leaves the notification_inbox flag set to true in the app's
        // preferences.
        assertTrue(prefs.getBoolean("notification_inbox", false))
    }

    @Test
    fun newTokenIsSaved() {
        service.onNewToken("token-2")
        // AppPreferences keeps the first SharedPreferences it was given for the whole process
        assertEquals("token-2", app.data.dao.AppPreferences.fcmToken)
    }
}
