package app.links

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

object DynamicLinkUtils {
    @JvmStatic
    fun getDynamicLinks(): FirebaseDynamicLinks {
        // Returns the default app's singleton, so a default Firebase app must already be
        // initialized.
        return FirebaseDynamicLinks.getInstance()
    }

    /** The same instance, under the name the share handlers use. */
    @JvmStatic
    fun getInstance(): FirebaseDynamicLinks = getDynamicLinks()

    // The passed instance is not used; the link is always built from the default instance.
    @JvmStatic
    @Deprecated("Deprecated")
    @Suppress("DEPRECATION")
    fun buildShortLink(
        dynamicLinks: FirebaseDynamicLinks,
        configure: (DynamicLink.Builder) -> Unit
    ): Task<ShortDynamicLink> {
        val components = FirebaseDynamicLinks.getInstance().createDynamicLink()

        // configure changes this builder in place, and whatever it sets is what gets shortened.
        configure(components)

        // Throws IllegalArgumentException when no API key was set
        return components.buildShortDynamicLink()
    }
}
