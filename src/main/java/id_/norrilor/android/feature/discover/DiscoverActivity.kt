package id_.norrilor.android.feature.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ToolbarBinding
import app.databinding.WrapperBinding
import discover.BaseDiscoverActivity
import app.discover.DiscoverFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class DiscoverActivity : BaseDiscoverActivity() {
    override fun getContainerId(): Int = 2131363415

    lateinit var binding: WrapperBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go through the activity's own handling first, then to the fragment on screen
        // now; with no current fragment they stop here.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558441, null, false)
        // Tracks the id reported when a required child view is missing.
        var missingId = 2131363415
        // missingId is set before each lookup, so the exception names the first child not found.
        // The first id is the same value getContainerId returns.
        if (ViewBindings.findChildViewById<FrameLayout>(view, 2131363415) != null) {
            missingId = 2131365154
            val toolbarView = ViewBindings.findChildViewById<View>(view, 2131365154)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                binding = WrapperBinding(view as LinearLayout, toolbarBinding)
                setContentView(binding.root)
                setupToolbar(binding.nested.toolbar, binding.nested)
                ScreenNavigator.replaceScreen(this, DiscoverFragment(), false)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
