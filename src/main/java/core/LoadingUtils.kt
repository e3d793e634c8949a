package core

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator

/**
 * Loading feedback for a screen: dots over a content layout, or the shared progress dialog.
 */
object LoadingUtils {
    fun showLoading(content: ViewGroup) = LoadingIndicator.addLoadingDots(content)

    fun hideLoading(content: ViewGroup) = LoadingIndicator.removeLoadingDots(content)

    fun showLoadingDialog(fragment: Fragment) = LoadingIndicator.showDialogForFragment(fragment)

    fun dismissLoadingDialog() = LoadingIndicator.dismissDialog()
}
