/*
 * Resolves the pending dynamic link that opened DeepLinkActivity and routes it. When the incoming
 * data has no link, it rebuilds one from the activity's "dynamic_link" extra and resolves that
 * through Firebase. On success the result goes to a StateConsumer in mode 0, and on failure it
 * goes to FirebaseTokenCallback.
 */
package app.onboarding

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.link
import com.google.firebase.ktx.Firebase
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import java.net.URLDecoder

class DynamicLinkHandler(val activity: DeepLinkActivity) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        var deepLink: Uri? =
            pendingDynamicLinkData?.link
        if (deepLink != null) {
            activity.routeDeepLink(deepLink)
        } else {
            // Rebuild a dynamic link from the intent extra and resolve it
            var decodedDeepLink = URLDecoder.decode(activity.intent.getStringExtra("dynamic_link") ?: "", "UTF-8")
            val dynamicLink = Firebase.dynamicLinks.dynamicLink {
                link = Uri.parse(decodedDeepLink)
                setDomainUriPrefix("https://links.example")
                androidParameters { }
                iosParameters("com.example.ios") { }
            }
            // Resolution is asynchronous, so invoke returns before either listener runs.
            Firebase.dynamicLinks.getDynamicLink(dynamicLink.uri)
                .addOnSuccessListener(DeepLinkDataCallback(StateConsumer(activity, 0)))
                .addOnFailureListener(FirebaseTokenCallback(activity))
        }
    }
}
