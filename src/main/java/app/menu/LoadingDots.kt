package app.menu

import android.view.ViewGroup

/** LoadingIndicator's loading dots as extensions of the container they cover. */
fun ViewGroup.addLoadingDots() = LoadingIndicator.addLoadingDots(this)

fun ViewGroup.removeLoadingDots() = LoadingIndicator.removeLoadingDots(this)
