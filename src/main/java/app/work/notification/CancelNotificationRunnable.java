/*
 * Runnable that removes one notification by id, fetching the NotificationManager from the
 * foreground service each time it runs, so the cancel can be posted to run later.
 */
package app.work.notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int n) {
        this.service = systemForegroundService;
        this.notificationId = n;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) this.service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(this.notificationId);
    }
}
