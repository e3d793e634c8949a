// Stands in for firebase-dynamic-links-ktx (no registry serves it): the Kotlin builders over the
// served firebase-dynamic-links 18.0.0, with only the members the app calls.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import java.util.WeakHashMap

/** The FirebaseDynamicLinks instance of the default app. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

private val links = WeakHashMap<DynamicLink.Builder, Uri>()

/** The deep link the built link opens (the 18.0.0 builder has only its setter). */
var DynamicLink.Builder.link: Uri?
    get() = links[this]
    set(value) {
        links[this] = value
        setLink(value!!)
    }

/** Builds a long dynamic link from the builder block. */
fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink {
    val builder = createDynamicLink()
    builder.init()
    return builder.buildDynamicLink()
}

/** Android parameters for the default package of the app. */
fun DynamicLink.Builder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    val builder = DynamicLink.AndroidParameters.Builder()
    builder.init()
    setAndroidParameters(builder.build())
}

/** iOS parameters for the given bundle id. */
fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    val builder = DynamicLink.IosParameters.Builder(bundleId)
    builder.init()
    setIosParameters(builder.build())
}
