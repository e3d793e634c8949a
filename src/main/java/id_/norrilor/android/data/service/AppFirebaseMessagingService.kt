/*
 * Turns each incoming push message that carries a notification payload into a local broadcast and
 * a shown notification, and stores refreshed push tokens. The message's data pairs ride as extras
 * on one intent. That intent is broadcast through the helper's local broadcast manager and also
 * wrapped in the pending intent the notification opens. The helper's builder and manager fields
 * are filled in before the notification is posted through them.
 */
package id_.norrilor.android.data.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Html
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.menu.NotificationHelper
import app.data.dao.AppPreferences
import app.data.dao.PrefsWriter
import id_.norrilor.android.R

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val notif = message.notification

        // Messages without a notification payload, such as data-only ones, fall through and
        // produce nothing here.
        notif?.also { notification ->
            val helper = NotificationHelper(applicationContext)
            val data = message.data
            val clickAction = notification.clickAction

            // The click action opens its own screen unless the long link asks for an auto-cancelling popup
            val intent = if (clickAction != null && !clickAction.isBlank() &&
                data["long_link"]?.contains("popupautocancel") != true
            ) {
                Intent(clickAction)
            } else {
                Intent("mobile.app.android.jpcc.main")
            }
            // Every data pair is copied as a string extra, so broadcast receivers and the opened
            // screen see the same keys, including the starting_tab key checked below.
            for ((key, value) in data) {
                intent.putExtra(key, value)
            }
            helper.localBroadcastManager.sendBroadcast(intent)

            val context = helper.context
            // FLAG_IMMUTABLE exists from API 23 on. FLAG_UPDATE_CURRENT makes a pending intent
            // that matches an earlier one take the new extras.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 is shared by every message, so a tap on an earlier notification opens
            // with the latest message's extras.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, flags)
            // The body is parsed as HTML; the mode argument needs API 24.
            val body = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(notification.body, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(notification.body)
            }

            helper.mBuilder = NotificationCompat.Builder(context, "id.norrilor.jpcc")
                .setSmallIcon(R.mipmap.ic_notification_small)
                .setContentTitle(notification.title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

            helper.mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 26 a channel must exist before posting; its id matches the one given to the
            // builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("id.norrilor.jpcc", "id.norrilor.jpcc", NotificationManager.IMPORTANCE_HIGH)
                helper.mBuilder.setChannelId("id.norrilor.jpcc")
                helper.mNotificationManager.createNotificationChannel(channel)
            }
            // Fixed id 0 means each new notification replaces the one still shown.
            helper.mNotificationManager.notify(0, helper.mBuilder.build())

            // Remember that the inbox tab should be shown
            if (intent.hasExtra("starting_tab") && intent.getStringExtra("starting_tab") == "inbox") {
                PrefsWriter.putBooleanPref(
                    applicationContext.getSharedPreferences("app", Context.MODE_PRIVATE), "notification_inbox", true
                )
            }
        }
    }

    override fun onNewToken(s: String) {
        // The instance lookup runs before the static setter, and its result is unused.
        AppPreferences.getInstance(applicationContext)
        AppPreferences.setFcmToken(s)
    }
}
