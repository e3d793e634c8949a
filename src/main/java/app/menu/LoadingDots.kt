package app.menu

import android.view.ViewGroup

/** Extension forms of [LoadingIndicator]'s dots, for callers that write `view.addLoadingDots()`. */
fun ViewGroup.addLoadingDots() = LoadingIndicator.addLoadingDots(this)

fun ViewGroup.removeLoadingDots() = LoadingIndicator.removeLoadingDots(this)
