/*
 * Hosts one ExoPlayer in a started and bound service and shows its playback in a low-importance
 * notification tied to a media session. onCreate builds, in order, the channel, the player, the
 * PlayerNotificationManager, the MediaSessionCompat and the MediaSessionConnector that keeps the
 * session in step with the player. The session must exist before its token can go to the
 * notification. Bound clients get the service from the binder and read player from it, which
 * onCreate must have set first.
 */
package id_.norrilor.android.util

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
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import id_.norrilor.android.R
import app.menu.AudioServiceHolder
import app.menu.AudioServiceWrapper
import app.menu.GeneratedAudioPlayerService

class AudioPlayerService : GeneratedAudioPlayerService() {
    lateinit var player: ExoPlayer
        private set

    private var notificationManager: NotificationManager? = null

    private var mediaSessionConnector: PlayerNotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var sessionHelper: MediaSessionConnector? = null

    override fun onCreate() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android 8.0 (API 26), so on older versions this
        // step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "audio-session",
                "Current audio session",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }

        // player is lateinit, so reading it before onCreate has run throws
        // UninitializedPropertyAccessException.
        player = ExoPlayer.Builder(this).build()

        // The channel id passed here must match the "audio-session" channel created above, and
        // NOTIFICATION_ID identifies the posted notification.
        mediaSessionConnector = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, "audio-session")
            .setMediaDescriptionAdapter(AudioServiceWrapper(this))
            .setNotificationListener(AudioServiceHolder(this))
            .build().also { it.setPlayer(player) }

        val session = MediaSessionCompat(this, getString(R.string.app_name))
        mediaSession = session
        // An inactive session does not receive media button or transport commands.
        session.isActive = true

        // Hand the session token over to the notification.
        mediaSessionConnector?.setMediaSessionToken(session.sessionToken)

        sessionHelper = MediaSessionConnector(session).also { it.setPlayer(player) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after killing it; the intent may
        // then be null, which this method never reads.
        return Service.START_STICKY
    }

    /**
     * The binder hands bound clients this service, and through it the player.
     */
    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    inner class LocalBinder : Binder() {
        val service: AudioPlayerService
            get() = this@AudioPlayerService
    }

    override fun onDestroy() {
        mediaSession?.release()
        player.release()
        sessionHelper?.setPlayer(null)
        mediaSessionConnector?.setPlayer(null)
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1
    }
}
