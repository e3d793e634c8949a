/*
 * Hosts the profile detail screen in the same way as the settings host. It inflates
 * MemberRowBinding, sets up its toolbar, logs a page view with the analytics tracker and shows a
 * CardListFragment through ScreenNavigator. getContainerId supplies fl_detail_container. Activity
 * results are passed on to the current fragment, if one exists.
 */
package id_.norrilor.android.feature.profile.detail

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import app.databinding.MemberRowBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import app.profile2.CardListFragment
import app.profile2.Hilt_ProfileDetailActivity

class ProfileDetailActivity : Hilt_ProfileDetailActivity() {

    private lateinit var binding: MemberRowBinding

    override fun getContainerId(): Int = R.id.fl_detail_container

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.memberView.toolbar, binding.memberView)

        // Tracked on every onCreate, so recreating the activity logs the page again.
        AnalyticsTracker().track("page_profile_android")

        ScreenNavigator.replaceScreen(this, CardListFragment())
    }
}
