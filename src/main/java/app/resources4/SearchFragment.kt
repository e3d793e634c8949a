/*
 * Runs the search screen: a search box, a category row and three lists for content, genres and
 * results, all backed by a fragment-scoped ResourcesViewModel. onCreateView builds the view
 * binding by hand, and onViewCreated wires the adapters, the query listener and the LiveData
 * observers, all tied to the view's lifecycle. Queries flow from SearchQueryListener into
 * performSearch, which writes the view model's query and launches SearchLambda for non-blank text;
 * filterByCategory narrows the view model's selected items into the result list. The binding
 * exists only between onCreateView and onDestroyView, and every binding!! use assumes that window.
 */
package app.resources4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.CoroutineBuilders
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentSearchBinding
import app.family.PageStateHandler
import app.family.ResultStateHandler
import app.ministry4.FragmentClickListener
import app.ministry4.ResourceUiObserver
import app.pin.ResultHandler2
import app.pin.ViewStateObserver
import app.resources.player.PlayerFragment
import app.text.StringUtils
import id_.norrilor.android.R
import inbox.FragmentObserver
import inbox.ResourceObserver

class SearchFragment : InjectingSearchFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held while the fragment
     * sits without a view.
     */
    var binding: FragmentSearchBinding? = null
    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes.
     */
    val viewModel: ResourcesViewModel by viewModels()
    var presenter: PlayerFragment? = null
    val resultAdapter: ResultAdapter = ResultAdapter(this, this)
    val contentAdapter: ResourceAdapter = ResourceAdapter(this)
    val genreAdapter: GenreAdapter = GenreAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Search")

        val contentList = binding!!.contentList
        // setHasFixedSize tells RecyclerView that content changes do not alter the list's own
        // size, which lets it skip relayouts of its parent.
        contentList.setHasFixedSize(true)
        contentList.setLayoutManager(LinearLayoutManager(contentList.getContext()))
        contentList.setAdapter(contentAdapter)

        val genreList = binding!!.genreList
        genreList.setHasFixedSize(true)
        // Genres are shown in two columns.
        genreList.setLayoutManager(GridLayoutManager(genreList.getContext(), 2))
        genreList.setAdapter(genreAdapter)

        val resultList = binding!!.resultList
        resultList.setHasFixedSize(true)
        resultList.setLayoutManager(LinearLayoutManager(resultList.getContext()))
        resultList.setAdapter(resultAdapter)

        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding!!.backButton.setOnClickListener(FragmentClickListener(1, this))

        // Loading starts before the observers attach, but LiveData still hands each observer the
        // latest value once it becomes active, so a fast result is not lost.
        viewModel.loadArtists()

        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, the same point at which the binding is cleared.
        viewModel.artists.observe(getViewLifecycleOwner(), PageStateHandler(2, this))
        viewModel.contents.observe(getViewLifecycleOwner(), ResultStateHandler(2, this))
        viewModel.searchResults.observe(getViewLifecycleOwner(), ResourceUiObserver(1, this))
        viewModel.query.observe(getViewLifecycleOwner(), FragmentObserver(2, this))
        viewModel.detail.observe(getViewLifecycleOwner(), ResultHandler2(2, this))
        viewModel.favorites.observe(getViewLifecycleOwner(), ViewStateObserver(ViewStateObserver.KIND_CREATE_POST_STATE, this))
        viewModel.artist.observe(getViewLifecycleOwner(), ResourceObserver(2, this))
    }

    /**
     * Marks as selected the category child whose view id equals categoryId and unselects the rest.
     * It then replaces the result list with those of the view model's selected items whose
     * categoryId matches. A value of -1 applies no filter: for items with categoryId 3, 5 and 3, a
     * categoryId of 3 gives two rows, while -1 gives all three. If selectedItems is null, the
     * result list is left as it was.
     */
    fun filterByCategory(categoryId: Int) {
        val categoryContainer = binding!!.categoryContainer
        for (i in 0 until categoryContainer.getChildCount()) {
            val childAt = categoryContainer.getChildAt(i)
            if (childAt == null) {
                throw IndexOutOfBoundsException()
            }
            childAt.setSelected(childAt.getId() == categoryId)
        }
        var arrayList = viewModel.selectedItems
        if (arrayList != null) {
            if (categoryId != -1) {
                // filterTo copies into a new list, so the view model's list is not changed.
                arrayList = arrayList.filterTo(ArrayList()) { item -> item.categoryId == categoryId }
            }
            resultAdapter.items.clear()
            resultAdapter.items.addAll(arrayList)
            // The whole list is redrawn, since rows may have been added, removed or reordered.
            resultAdapter.notifyDataSetChanged()
        }
    }

    public override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false)
        // Yields the id of the first required view that is missing
        val missingId = run {
            val title = ViewBindings.findChildViewById(inflate, R.id.no_ads_subtitle) as AppCompatTextView?
                ?: return@run R.id.no_ads_subtitle
            val constraintLayout = inflate as ConstraintLayout
            // Some lookups, such as the bitrate views, are only checked for presence and not kept,
            // yet their absence still makes inflation fail.
            ViewBindings.findChildViewById(inflate, R.id.bitrate1) as ConstraintLayout? ?: return@run R.id.bitrate1
            ViewBindings.findChildViewById(inflate, R.id.bitrate2) as ConstraintLayout? ?: return@run R.id.bitrate2
            ViewBindings.findChildViewById(inflate, R.id.bitrate3) as ConstraintLayout? ?: return@run R.id.bitrate3
            ViewBindings.findChildViewById(inflate, R.id.bitrate4) as ConstraintLayout? ?: return@run R.id.bitrate4
            val categoryContainer = ViewBindings.findChildViewById(inflate, R.id.category_container) as ConstraintLayout?
                ?: return@run R.id.category_container
            ViewBindings.findChildViewById(inflate, R.id.guideline3) as CardView? ?: return@run R.id.guideline3
            val searchView = ViewBindings.findChildViewById(inflate, R.id.search_view) as HorizontalScrollView?
                ?: return@run R.id.search_view
            val backButton = ViewBindings.findChildViewById(inflate, R.id.back_button) as LinearLayout?
                ?: return@run R.id.back_button
            val nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.nested_scroll_view_2) as NestedScrollView?
                ?: return@run R.id.nested_scroll_view_2
            val contentList = ViewBindings.findChildViewById(inflate, R.id.content_list) as RecyclerView?
                ?: return@run R.id.content_list
            val genreList = ViewBindings.findChildViewById(inflate, R.id.genre_list) as RecyclerView?
                ?: return@run R.id.genre_list
            val resultList = ViewBindings.findChildViewById(inflate, R.id.result_list) as RecyclerView?
                ?: return@run R.id.result_list
            val searchView2 = ViewBindings.findChildViewById(inflate, R.id.searchView) as SearchView?
                ?: return@run R.id.searchView
            ViewBindings.findChildViewById(inflate, R.id.small_credits_description_2) as AppCompatTextView?
                ?: return@run R.id.small_credits_description_2
            val book2 = ViewBindings.findChildViewById(inflate, R.id.small_credits_description_3) as AppCompatTextView?
                ?: return@run R.id.small_credits_description_3
            ViewBindings.findChildViewById(inflate, R.id.small_credits_description_4) as AppCompatTextView?
                ?: return@run R.id.small_credits_description_4
            val book4 = ViewBindings.findChildViewById(inflate, R.id.small_credits_description_5) as AppCompatTextView?
                ?: return@run R.id.small_credits_description_5
            // The root ConstraintLayout fills two slots of the binding.
            this.binding = FragmentSearchBinding(constraintLayout, title, constraintLayout, categoryContainer, searchView, backButton, nestedScrollView, contentList, genreList, resultList, searchView2, book2, book4)
            // Because run is inline, this return exits onCreateView itself. The code after the
            // block therefore runs only when a lookup failed and missingId holds that view's id.
            return constraintLayout
        }
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    companion object {
        /**
         * Always stores the text, even when blank, so clearing the box still updates the query.
         * The search is launched through viewModelScope only for non-blank text.
         */
        fun performSearch(searchFragment: SearchFragment, search: String) {
            val viewModel: ResourcesViewModel = searchFragment.viewModel
            viewModel.searchQuery.value = search
            if (!StringUtils.isBlank(search)) {
                CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null, SearchLambda(viewModel, null), 3)
            }
        }
    }
}
