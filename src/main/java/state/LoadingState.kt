package state

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator

/*
 * The loading indicator's calls under the receiver forms the request-status observer imports:
 * the three dots over a view group, and the blocking dialog over a fragment.
 */
fun ViewGroup.addLoadingDots() = LoadingIndicator.addLoadingDots(this)

fun ViewGroup.removeLoadingDots() = LoadingIndicator.removeLoadingDots(this)

fun Fragment.showDialogForFragment() = LoadingIndicator.showDialogForFragment(this)

fun dismissDialog() = LoadingIndicator.dismissDialog()
