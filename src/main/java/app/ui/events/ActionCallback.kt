/*
 * Runs one of two UI actions when invoked, chosen by kind: kind 0 opens the profile detail screen
 * from a HomeFragment host, and any other kind adds loading dots to a FileListFragment host's root
 * layout.
 */
package app.ui.events

import android.content.Intent
import app.files4.FileListFragment
import app.menu.LoadingIndicator
import app.ui.BaseFragment
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity

class ActionCallback(
    private val host: BaseFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The host must match the kind, since a mismatched cast throws ClassCastException.
                val fragment = host as HomeFragment
                fragment.startActivity(
                    Intent(fragment.activity, ProfileDetailActivity::class.java)
                )
            }

            else -> (host as FileListFragment).binding!!.apply {
                // Loading dots are added only while swipeRefresh.isRefreshing is false.
                if (!swipeRefresh.isRefreshing) {
                    LoadingIndicator.addLoadingDots(rootLayout)
                }
            }
        }
    }
}
