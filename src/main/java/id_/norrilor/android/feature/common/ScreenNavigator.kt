/*
 * Swaps screens through a host that implements replaceScreen. Every static helper funnels into
 * NavigatorDefaults.replaceScreen(Any?, ...), which finds the ScreenNavigator behind the object it
 * is given and calls replaceScreen on it. The many companion methods differ only in name and
 * forward their arguments unchanged. The mask argument lets Java callers ask for the default
 * back-stack behaviour in the way Kotlin default arguments do.
 */
package id_.norrilor.android.feature.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import checkin.Decision

interface ScreenNavigator {

    /**
     * Implemented by the host; by default it adds the screen to the back stack with
     * Decision.REPLACE and no tag.
     */
    fun replaceScreen(
        screen: Fragment,
        addToBackStack: Boolean = true,
        mode: Decision? = Decision.REPLACE,
        tag: String? = null
    )

    /** Opens screen the usual way (back stack, replace). */
    fun navigateTo(screen: Fragment) = replaceScreen(screen)

    /**
     * replaceScreen with default arguments, for Java callers: each set bit of mask leaves that
     * argument to its default (2 addToBackStack, 4 mode, 8 tag), as Kotlin's default-argument
     * call does. The navigator is the hosting activity, or a fragment or context standing for it.
     */
    object NavigatorDefaults {
        // Central resolver that every other helper in this interface ends up calling.
        @JvmStatic
        fun replaceScreen(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) {
            // Resolves the host: a navigator is used directly, a fragment's activity or the
            // activity behind a Context must implement ScreenNavigator, and anything else, null
            // included, fails the cast unless it is a navigator.
            val host = when (navigator) {
                is ScreenNavigator -> navigator
                is Fragment -> navigator.requireActivity() as ScreenNavigator
                is Context -> FragmentComponentManager.findActivity(navigator) as ScreenNavigator
                else -> navigator as ScreenNavigator
            }
            // Bit 2 of mask forces back-stack use: mask 2 or 6 gives true even when addToBackStack
            // is false, while mask 0 or 4 passes addToBackStack through. Mode and tag are always
            // REPLACE and null, whatever the mask.
            host.replaceScreen(screen, if (mask and 2 != 0) true else addToBackStack, Decision.REPLACE, null)
        }

        // Widens the navigator to Any so that the resolving overload is called rather than this
        // one, with no mask bits set.
        @JvmStatic
        fun replaceScreen(navigator: ScreenNavigator, fragment: Fragment, useBackStack: Boolean) =
            replaceScreen(navigator as Any, fragment, useBackStack, 0)

        /** The same replace under the parameter names the profile loaders call it with. */
        @JvmStatic
        @JvmName("replaceScreenInActivity")
        fun replaceScreen(activity: ScreenNavigator, fragment: Fragment, isStillHaveParent: Boolean, flags: Int) =
            replaceScreen(activity as Any?, fragment, isStillHaveParent, flags)

        // Same as replaceScreen, with identical resolution and mask handling.
        @JvmStatic
        fun navigate(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            replaceScreen(navigator, screen, addToBackStack, mask)

        // Exposed under the JVM name replaceScreen$default, so Java code calling that name with a
        // mask reaches the same resolution and mask handling.
        @JvmStatic
        @JvmName("replaceScreen\$default")
        fun replaceScreenDefault(navigator: Any?, screen: Fragment, addToBackStack: Boolean, mask: Int) =
            replaceScreen(navigator, screen, addToBackStack, mask)

        // Despite its JVM name, this performs the same replace as replaceScreen and has no
        // separate slide behaviour.
        @JvmStatic
        @JvmName("attachSlideNavigation\$default")
        fun attachSlideNavigationDefault(navigator: Any?, screen: Fragment, addToBackStack: Boolean, mask: Int) =
            replaceScreen(navigator, screen, addToBackStack, mask)
    }

    /**
     * Entry points under various names, each forwarding its arguments to
     * NavigatorDefaults.replaceScreen.
     */
    companion object {
        fun replaceScreen(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        /**
         * Activity-typed overload with mask 0, so addToBackStack is used as given, and the
         * activity must implement ScreenNavigator.
         */
        fun replaceScreen(navigationController: FragmentActivity, newScreen: Fragment, addToBackStack: Boolean = true) =
            NavigatorDefaults.replaceScreen(navigationController, newScreen, addToBackStack, 0)

        fun navigate(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun openFragment(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun addFragment(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun open(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun show(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun replaceFragment(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun replaceWith(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun replaceToViewWithId(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun transitionTo(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun navigateScreen(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)

        fun navigateToScreen(navigator: Any?, screen: Fragment, addToBackStack: Boolean = true, mask: Int = 0) =
            NavigatorDefaults.replaceScreen(navigator, screen, addToBackStack, mask)
    }
}
