package app.resource

import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator

/** The blocking loading dialog over a fragment's screen, and its dismissal. */
fun showLoadingDialog(fragment: Fragment) = LoadingIndicator.showDialogForFragment(fragment)

fun dismissLoadingDialog() = LoadingIndicator.dismissDialog()
