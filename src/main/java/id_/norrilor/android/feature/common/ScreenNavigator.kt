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

    /**
     * replaceScreen with default arguments, for Java callers: each set bit of mask leaves that
     * argument to its default (2 addToBackStack, 4 mode, 8 tag), as Kotlin's default-argument
     * call does.
     */
    object NavigatorDefaults {
        @JvmStatic
        fun replaceScreen(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) {
            navigator.replaceScreen(screen, if (mask and 2 != 0) true else addToBackStack, Decision.REPLACE, null)
        }

        @JvmStatic
        fun navigate(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            replaceScreen(navigator, screen, addToBackStack, mask)
    }

    companion object {
        fun replaceScreen(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun navigate(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun openFragment(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun addFragment(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun open(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun show(navigator: ScreenNavigator, screen: BaseFragment, addToBackStack: Boolean, mask: Int) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)
    }
}
