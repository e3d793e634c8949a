/*
 * Hosts the inbox screen by inflating its layout, setting up the toolbar and logging a page view
 * with AnalyticsTracker. It then shows an InboxTabFragment in the frame named by hostViewId.
 * Activity results are passed on to whichever fragment getCurrentFragment returns, so that
 * fragment gets results from screens it opened.
 */
package id_.norrilor.android.feature.inbox

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsTracker
import checkin.CameraCheckInViewModel
import app.databinding.InboxBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import inbox.InboxBaseActivity
import inbox.InboxTabFragment

class InboxActivity : InboxBaseActivity(), CameraCheckInViewModel {
    private var binding: InboxBinding? = null
    override val hostViewId: Int get() = R.id.frame_inbox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InboxBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setupToolbar(binding!!.includedContent.toolbar, binding!!.includedContent)
        AnalyticsTracker().track("page_inbox_android")
        ScreenNavigator.replaceScreen(this, InboxTabFragment())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The views are dropped on destroy; the binding is read through !! only during onCreate.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result reaches the fragment only when one is current; otherwise it goes no further
        // than the base handler.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }
}
