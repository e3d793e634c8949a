/*
 * Hosts the settings screen. On creation it inflates the layout, sets up the toolbar, logs a page
 * view with the analytics tracker and places a SettingsFragment through ScreenNavigator.
 * getContainerId gives the base class the fl_container id. Activity results go to whichever
 * fragment is current.
 */
package id_.norrilor.android.feature.profile.detail

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import app.databinding.MemberItemBinding3
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import app.profile2.Hilt_ProfileActivity
import app.profile.SettingsFragment

class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: MemberItemBinding3

    override fun getContainerId(): Int = R.id.fl_container

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the superclass call; when there is no current fragment, nothing more
        // happens.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberItemBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.memberView.toolbar, binding.memberView)

        AnalyticsTracker().track("page_settings_android")

        ScreenNavigator.replaceScreen(this, SettingsFragment())
    }
}
