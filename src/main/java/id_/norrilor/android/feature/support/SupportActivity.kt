/*
 * Support screen that builds its content view from card_info by hand, sets up the toolbar, and
 * then either opens a specific support request in SupportFragment or asks the view model to load
 * categories. Activity results are forwarded to whichever fragment is current, and the categories
 * LiveData is observed for the activity's lifetime.
 */
package id_.norrilor.android.feature.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.onboarding.ResultHandler
import app.databinding.CardInfoBinding
import app.databinding.ToolbarBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import androidx.viewbinding.ViewBindings
import support.BaseSupportActivity
import support.SupportCategoriesViewModel
import support.SupportFragment

class SupportActivity : BaseSupportActivity() {

    lateinit var binding: CardInfoBinding

    private val viewModel: SupportCategoriesViewModel by viewModels()

    /**
     * The id of the FrameLayout looked up in onCreate, returned to the base activity as the host
     * for its screens.
     */
    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the same result is handed to the current fragment if one is
        // shown.
        val fragment = currentFragment
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val headerView = layoutInflater.inflate(R.layout.card_info, null, false)

        // missingId tracks the view being looked up next, so if a lookup returns null the
        // exception names that view: container first, then content.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FrameLayout>(headerView, R.id.container)
        if (container != null) {
            missingId = R.id.content
            val content =
                ViewBindings.findChildViewById<View>(headerView, R.id.content)
            if (content != null) {
                val toolbarBinding = ToolbarBinding.bind(content)
                binding = CardInfoBinding(headerView as LinearLayout, container, toolbarBinding)
                setContentView(binding.header)
                setupToolbar(binding.content.toolbar, binding.content)
                // A missing id extra yields -1, which loads the category list; any other value is
                // passed on as support_id to a new SupportFragment.
                val id = intent.getIntExtra("id", -1)
                if (id == -1) {
                    viewModel.load()
                } else {
                    val bundle = Bundle()

                    bundle.putSerializable("support_id", id)

                    val supportFragment = SupportFragment()
                    supportFragment.arguments = bundle

                    ScreenNavigator.replaceScreen(this, supportFragment, false)
                }

                // The first page of the member's requests decides the first screen (ResultHandler kind 1).
                viewModel.categories.observe(this, Observer(ResultHandler(this, 1)))

                return
            }
        }
        val resourceName = headerView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
