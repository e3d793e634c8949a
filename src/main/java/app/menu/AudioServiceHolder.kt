package app.menu

import android.app.Notification
import android.app.Service
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import id_.norrilor.android.util.AudioPlayerService

// Holds a reference to the audio player service; keeps it in the foreground while audio plays
class AudioServiceHolder(val service: AudioPlayerService) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) service.startForeground(notificationId, notification)
        else service.stopForeground(Service.STOP_FOREGROUND_DETACH)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        service.stopSelf()
    }
}
