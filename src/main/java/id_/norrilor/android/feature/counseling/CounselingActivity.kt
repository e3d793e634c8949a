/*
 * Hosts the counseling screen: a toolbar above a frame into which a new counseling fragment is
 * placed on first creation. onCreate builds the binding by hand and sets the toolbar up through
 * ToolbarActivity. onActivityResult passes results down to the current fragment.
 */
package id_.norrilor.android.feature.counseling

import android.view.View
import id_.norrilor.android.R
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import base.ToolbarActivity
import app.counseling.CounselingFragment
import app.databinding.ActivityCounselingBinding
import app.databinding.ToolbarBinding as ToolbarLayoutBinding
import id_.norrilor.android.feature.common.ScreenNavigator
import androidx.viewbinding.ViewBindings

class CounselingActivity : ToolbarActivity() {
    lateinit var binding: ActivityCounselingBinding

    override fun getContainerId(): Int = R.id.counseling_fragment_container

    /**
     * Results reach the current fragment as well as the base class; with no current fragment the
     * call is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = getCurrentFragment()
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then attaches the LinearLayout root as the
        // activity's content.
        val view = layoutInflater.inflate(R.layout.activity_counseling, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The container is looked up only to fail fast when the layout lacks it; the view itself
        // is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.counseling_fragment_container) as FrameLayout?
            ?: throw missingView(R.id.counseling_fragment_container)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
            ?: throw missingView(R.id.toolbar_layout)
        val toolbarLayout = ToolbarLayoutBinding.bind(toolbarView)
        val layout = view as LinearLayout
        binding = ActivityCounselingBinding(layout, toolbarLayout)
        setContentView(layout)
        setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout)
        // Runs only on a fresh start; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            ScreenNavigator.replaceScreen(this, CounselingFragment())
        }
    }
}
