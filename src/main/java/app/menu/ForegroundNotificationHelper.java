/*
 * Promotes the audio player service to a foreground service that shows the given notification,
 * with the foreground service type argument fixed at 2.
 */
package app.menu;

import android.app.Notification;

import id_.norrilor.android.util.AudioPlayerService;

public final class ForegroundNotificationHelper {

	public static void startForeground(AudioPlayerService service, int notificationId, Notification notification) {
		service.startForeground(notificationId, notification, 2);
	}
}
