/*
 * Hosts the discover screen. onCreate inflates the layout, checks that the fragment container and
 * the toolbar exist, builds the binding by hand, sets it as content, sets up the toolbar and shows
 * a DiscoverFragment through ScreenNavigator. If either view is absent, it throws a
 * NullPointerException naming that id. Activity results are passed on to the current fragment.
 */
package id_.norrilor.android.feature.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ToolbarBinding
import app.databinding.ActivityDiscoverBinding
import discover.BaseDiscoverActivity
import app.discover.DiscoverFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator

class DiscoverActivity : BaseDiscoverActivity() {
    /**
     * Returns the same FrameLayout id that onCreate requires, so the container the base class asks
     * for is known to exist once onCreate finishes.
     */
    override fun getContainerId(): Int = R.id.discover_container

    /**
     * Assigned only in onCreate after both views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDiscoverBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result after the activity's own handling; if there is no current fragment,
        // the call is skipped.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_discover, null, false)
        // Tracks the id reported when a required child view is missing.
        var missingId = R.id.discover_container
        // The views are checked in order, container then toolbar, and missingId moves forward
        // before each lookup. If the container exists but the toolbar does not, the exception
        // names discover_toolbar.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.discover_container) != null) {
            missingId = R.id.discover_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.discover_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                binding = ActivityDiscoverBinding(view as LinearLayout, toolbarBinding)
                // Content is set before the toolbar setup and the fragment swap, so the container
                // is in the view hierarchy when the fragment is placed.
                setContentView(binding.root)
                setupToolbar(binding.nested.toolbar, binding.nested)
                ScreenNavigator.replaceScreen(this, DiscoverFragment(), false)
                // This return skips the throw below, which is reached only when a lookup failed.
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
