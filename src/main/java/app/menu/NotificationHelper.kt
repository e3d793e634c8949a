package app.menu

import G.r_2
import android.app.NotificationManager
import android.content.Context
import app.data.dao.AppPreferences
import app.ministry7.LaunchMinistryAction

class NotificationHelper(private val context: Context) {
    private val settings = AppPreferences.getInstance(context)
    /**
     * LaunchMinistryAction(this, 1) runs only on first access.
     */
    private val channelLazy = lazy { LaunchMinistryAction(this, 1).invoke() }
    /**
     * Both stay null until assigned from outside.
     */
    var channelSettings: r_2? = null
    var notificationManager: NotificationManager? = null


}
