package id_.norrilor.android.feature.common

import checkin.Decision
import app.ui.BaseFragment

interface ScreenNavigator {

    /**
     * Defaults: added to the back stack, mode Decision.REPLACE, no tag.
     */
    fun replaceScreen(
        screen: BaseFragment,
        addToBackStack: Boolean = true,
        mode: Decision? = Decision.REPLACE,
        tag: String? = null
    )
}
