/*
 * Shows the devotion list: onCreate sets up the binding and toolbar, asks the view model for
 * devotions and page 1, and fills a RecyclerView through a HomeAdapter that gets an extra delegate
 * for view type 2. Search, scroll, click, refresh and both LiveData observers are handed to
 * listener objects built with this activity. openInformation sends a tapped Information item to
 * DevotionDetailActivity by position or to WebViewActivity by url.
 */
package id_.norrilor.android.feature.devotion

import adapter.ContentState
import app.home.ContentTypeItem
import app.home.HomeAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.databinding.DevotionBinding
import app.devotion.DevotionActivityBase
import app.devotion.DevotionInformationDelegate
import app.devotion.DevotionScrollListener
import app.devotion.DevotionSearchListener
import app.devotion.DevotionViewModel2
import app.devotion.FilterBottomSheet
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.feature.common.WebViewActivity
import app.ui.events.ActivityResultHandler
import app.ui.events.ResultObserver
import app.resources.player.ClickDispatchListener
import refresh.AnswerFocusListener

class DevotionActivity : DevotionActivityBase() {
    /**
     * Created on first access and scoped to this activity, so the same view model outlives
     * configuration changes.
     */
    val viewModel: DevotionViewModel2 by viewModels()
    /**
     * lazy builds the sheet once, on first read, and every later read returns that same instance.
     */
    val filterSheet: FilterBottomSheet by lazy { FilterBottomSheet() }

    /** The filter sheet, as the filter button's Java handler reads it (getComponent()). */
    val component: FilterBottomSheet get() = filterSheet
    /**
     * This and devotionAdapter are assigned in onCreate, and reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DevotionBinding
    lateinit var devotionAdapter: HomeAdapter

    /** The devotion list's adapter, under the name the result handlers use. */
    val adapter: HomeAdapter get() = devotionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DevotionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarLayout = binding.toolbarLayout
        setupToolbar(toolbarLayout.toolbar, toolbarLayout, viewModel.getFeatureText())
        // The loads start before the observers are attached, but LiveData hands an observer its
        // latest value when it starts observing, so nothing set in between is lost.
        viewModel.loadDevotions()
        viewModel.loadPage(1)

        val requestManager = Glide.with(this)
        val contentStates = ContentState.LOADING
        // Built with the Glide request manager tied to this activity, so its image loads follow
        // the activity's lifecycle.
        devotionAdapter = HomeAdapter(requestManager)

        // Information items use view type 2
        devotionAdapter.delegatesManager.addDelegate(2, DevotionInformationDelegate(devotionAdapter.glide, this))

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Inside apply, adapter names the RecyclerView's property, so the activity's adapter
            // is reached through the qualified this.
            adapter = this@DevotionActivity.devotionAdapter
        }

        binding.searchView.setOnQueryTextListener(
            DevotionSearchListener(this)
        )
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(DevotionScrollListener(this))

        binding.actionText.setOnClickListener(ClickDispatchListener(this, 1))
        binding.swipeRefresh.setOnRefreshListener (AnswerFocusListener(this))

        viewModel.devotions.observe(this, ActivityResultHandler(this, 2))
        viewModel.filters.observe(this, ResultObserver(this, 2))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Items with a link open in the web view, the rest in the detail screen
    fun openInformation(s: ContentTypeItem) {
        // Items that are not Information do nothing.
        if (s is Information) {
            val urlInformation: String? = s.url
            // A url that is null, empty or whitespace only, such as "  ", opens the detail screen
            // keyed by the item's position.
            if (urlInformation.isNullOrBlank()) {
                val intent = Intent(this, DevotionDetailActivity::class.java).apply {
                    putExtra("intent_reference_id", s.position)
                }
                startActivity(intent)
            } else {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("url", urlInformation)
                    putExtra("toolbar_title", "Devotion")
                }
                // Request code 1 identifies the web view's result when it comes back to this
                // activity.
                startActivityForResult(intent, 1)
            }
        }
    
}
}
