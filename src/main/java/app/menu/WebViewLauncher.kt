/*
 * Starts WebViewActivity with the URL, the toolbar title and the mode flags passed as intent
 * extras.
 */
package app.menu

import android.content.Intent
import androidx.fragment.app.FragmentActivity as HostActivity
import id_.norrilor.android.feature.common.WebViewActivity

object WebViewLauncher {
    @JvmStatic
    fun open(
        activity: HostActivity,
        url: String,
        toolbarTitle: String,
        pdfMode: Boolean = false,
        givingMode: Boolean = false
    ) {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("toolbar_title", toolbarTitle)
            putExtra("pdf_mode", pdfMode)
            // From this launcher, payment_mode is always false and program_ticket_id is always -1;
            // only pdf_mode and giving_mode vary.
            putExtra("payment_mode", false)
            putExtra("giving_mode", givingMode)
            putExtra("program_ticket_id", -1)
        }
        // Started from the given activity, so the web view opens in that activity's task.
        activity.startActivity(intent)
    }

    /** The form Java callers use, with the trailing default-argument mask (ignored: every argument is given). */
    @JvmStatic
    fun open(activity: HostActivity, url: String, toolbarTitle: String, pdfMode: Boolean, givingMode: Boolean, mask: Int) =
        open(activity, url, toolbarTitle, pdfMode, givingMode)
}
