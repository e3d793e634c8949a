/*
 * Gives the activity a Hilt activity component, created lazily under double-checked locking, and
 * builds its view models through Hilt's activity factory. When the application holds a Hilt
 * component, onCreate takes the saved-state holder and fills in its creation extras if it is
 * invalid; onDestroy clears it.
 */
package prayer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of PrayerPraiseHistoryActivity, as Hilt generates it for an activity with no injected
 * fields: its view models come from the app's view model factory.
 */
abstract class PrayerBaseActivity : BaseActivity(), GeneratedComponentManagerHolder {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Not null here, because the check above assigns it before this line is reached.
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManagerHolder) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // Extras are set only when the holder is invalid, so a holder that already carries
            // extras keeps them.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the application holds no Hilt component, since onCreate then took nothing.
        savedStateHandleHolder?.clear()
    }
}
