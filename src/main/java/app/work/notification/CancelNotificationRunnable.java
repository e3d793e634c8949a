package app.work.notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Removes the notification with this id. An id that is not showing leaves nothing to change.
 */
public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int n) {
        this.service = systemForegroundService;
        this.notificationId = n;
    }

    @Override
    public final void run() {
        this.service.mNotificationManager.cancel(this.notificationId);
    }
}
