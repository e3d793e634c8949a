/*
 * Lets the user pick one content category as a filter and returns RESULT_OK once the choice is
 * saved. onCreate builds an empty list, sets up the adapter and wires the view model's loading and
 * category streams to the shared handlers. It then sets the current selection from the "selected"
 * extra and loads categories for the "type" extra. The menu's apply item starts hidden while the
 * list is empty, and tapping it saves the selection through the view model and finishes.
 */
package id_.norrilor.android.feature.home.content

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.CategoryAdapter
import app.home.CategoryViewModel
import app.home.ContentFilterBaseActivity
import app.home.ObserverAction
import app.home.UiStateHandler
import app.home.HomeContentType as ContentType
import app.databinding.ListFrameBinding
import app.menu.ItemSpacingDecoration
import id_.norrilor.android.R
import id_.norrilor.android.data.model.IContentCategory

class ContentFilterActivity : ContentFilterBaseActivity() {
    lateinit var categoryAdapter: CategoryAdapter
    val viewModel: CategoryViewModel by viewModels()
    /**
     * Nullable so onDestroy can release the views; every read uses !! and assumes onCreate has
     * already run.
     */
    private var binding: ListFrameBinding? = null

    /** The screen's views, under the name the shared loading observer reads them. */
    val binding8: ListFrameBinding?
        get() = binding
    /**
     * Set in onCreateOptionsMenu and null until the menu has been created.
     */
    private var applyMenuItem: MenuItem? = null

    /** The apply item, shown once the categories have loaded. */
    val selectCategoryMenu: MenuItem? get() = applyMenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListFrameBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setupToolbar(binding!!.includedContent.toolbar, binding!!.includedContent, "Filter")

        // The list starts empty, so the adapter exists before any category has arrived.
        val categories = mutableListOf<IContentCategory>()

        categoryAdapter = CategoryAdapter(this, categories, this)
        binding!!.list.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemSpacingDecoration(context))
            adapter = categoryAdapter
        }

        // Both observers pass this activity and the same 0 to their handlers, which turn view
        // model updates into screen changes.
        viewModel.loading.observe(this) { ObserverAction(0, this).invoke(it) }

        viewModel.categories.observe(this) { UiStateHandler(this, 0).invoke(it) }

        viewModel.selectedCategory = intent.getParcelableExtra("selected")
        // The "type" extra must be present and must be a HomeContentType, or this cast throws
        // before loading starts.
        viewModel.loadFilterCategories(intent.getSerializableExtra("type") as ContentType)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_apply, menu)
        applyMenuItem = menu?.findItem(R.id.action_apply)
        // If the menu is built before any category has loaded, the apply item starts hidden.
        if (categoryAdapter.categories.isEmpty()) {
            applyMenuItem?.isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_apply -> {
                val category = viewModel.selectedCategory
                // A category whose id is -1 is saved as null. For example, a selection with id -1
                // calls saveCategory(null), while id 5 is saved unchanged.
                val category2 = if (category?.categoryId == -1) null else category
                viewModel.saveCategory(category2)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Every item, apply included, is still passed on to the base handler.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
