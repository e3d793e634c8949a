/*
 * Holds a context, its AppPreferences instance, a lazily created LocalBroadcastManager, and
 * notification builder and manager fields that callers fill in.
 */
package app.menu

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.dao.AppPreferences

class NotificationHelper(val context: Context) {
    private val settings = AppPreferences.getInstance(context)
    /**
     * Created on first access.
     */
    val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(context) }
    /**
     * Both must be assigned from outside before use.
     */
    lateinit var mBuilder: NotificationCompat.Builder
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNotificationManager: NotificationManager


}
