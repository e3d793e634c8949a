package id_.norrilor.android.util

import J2.a_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.ExoPlayer
import id_.norrilor.android.R
import m3.e_2
import o3.U_2
import app.menu.AudioServiceHolder
import app.menu.AudioServiceWrapper
import app.menu.GeneratedAudioPlayerService

class AudioPlayerService : GeneratedAudioPlayerService() {
    lateinit var player: ExoPlayer
        private set

    private var notificationManager: NotificationManager? = null

    private var mediaSessionConnector: e_2? = null
    private var mediaSession: MediaSessionCompat? = null
    private var sessionHelper: a_2? = null

    override fun onCreate() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older devices skip this step. The
        // channel is created at low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "audio-session",
                "Current audio session",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }

        // The player is built before the connector and the helper, because both are handed it
        // right below.
        player = ExoPlayer.Builder(this).build()

        mediaSessionConnector = e_2(this, AudioServiceWrapper(this), AudioServiceHolder(this)).also { it.b(player) }

        val session = MediaSessionCompat(this, getString(R.string.app_name))
        mediaSession = session
        session.isActive = true

        // Hand the session token over and, if r is set, queue a single update message
        mediaSessionConnector?.let { connector ->
            val token = session.sessionToken
            // An equal token is not stored again, and it queues no message.
            if (!U_2.a(connector.t, token)) {
                connector.t = token
                if (connector.r) {
                    val handler = connector.f
                    // There is at most one pending message 0, however often the token changes
                    // before the handler runs.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0)
                    }
                }
            }
        }

        sessionHelper = a_2(session).also { it.d(player) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service after killing it, with a null intent.
        // The intent is never read here.
        return Service.START_STICKY
    }

    /**
     * The binder exposes no methods, so bound clients get only the IBinder.
     */
    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    inner class LocalBinder : Binder()

    override fun onDestroy() {
        /**
         * The service lifecycle runs onCreate before onDestroy, so the lateinit player is set by
         * this point.
         */
        mediaSession?.release()
        player.release()
        sessionHelper?.d(null)
        mediaSessionConnector?.b(null)
        super.onDestroy()
    }
}
