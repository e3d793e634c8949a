/*
 * Runnable that posts one prepared notification under the given id through the foreground
 * service's NotificationManager; posting again with the same id replaces the shown notification,
 * as NotificationManager.notify does.
 */
package app.work.notification;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class NotifyRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    /**
     * Built beforehand and held unchanged until run.
     */
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService systemForegroundService, int n, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = n;
        this.notification = notification;
    }

    @Override
    public final void run() {
        ((android.app.NotificationManager) this.service.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(this.notificationId, this.notification);
    }
}
