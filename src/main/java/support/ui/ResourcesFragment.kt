/*
 * Shows two lists inside one scroll view: favourite categories in a vertical list, and resource
 * audios in a two-column grid that loads more pages as the user scrolls. The view model supplies
 * both through LiveData; the fragment starts the category load itself and triggers page loads. The
 * results observer writes page and canLoadMore back, and the scroll listener reads them before
 * asking for the next page. The binding exists from onCreateView to onDestroyView, and each !!
 * relies on that window.
 */
package support.ui

import app.fragments.audio.FavouritesFragment
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.feature.common.ScreenNavigator
import app.audio.HiltResourcesFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FavouriteBinding
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class ResourcesFragment : HiltResourcesFragment() {
    var binding: FavouriteBinding? = null
    val viewModel: ResourcesViewModel by viewModels()

    /** The same view model, for the state observer that asks for it by call. */
    @JvmName("viewModelOf")
    fun getViewModel(): ResourcesViewModel = viewModel
    val favoritesAdapter = ResourceAudioAdapter(this)

    /** A favourite category row was tapped: its favourite audios open. */
    fun onFragmentEvent(event: Int, item: ResourceAudioType) {
        // Other events are ignored; the chosen category goes to FavouritesFragment as a parcelable
        // under "favourite_type".
        if (event == SUPPORT_SELECTED) {
            ScreenNavigator.replaceScreen(requireActivity(), FavouritesFragment().apply {
                arguments = Bundle().apply { putParcelable("favourite_type", item) }
            })
        }
    }
    val resourcesAdapter = ResourcesAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("My Favorites")
        binding!!.favouriteList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = favoritesAdapter
        }
        binding!!.resourceRecycler.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = resourcesAdapter
        }

        val scrollView = binding!!.scrollView
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            // Request the next page once the scroll view reaches its bottom
            if (!scrollView.canScrollVertically(1) && viewModel.canLoadMore && !viewModel.loading) {
                viewModel.loadPage(viewModel.page + 1)
            }
        }

        // Runs in the view model's scope: Loading is posted first, then the repository result
        // replaces it.
        viewModel.viewModelScope.launch {
            viewModel.pageLiveData.value = Resource2.Loading(data = null)
            viewModel.pageLiveData.value = viewModel.resourcesRepository.getFavouriteCategories().toResource()
        }
        viewModel.pages.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { favoritesAdapter.setItems(it) }
        }
        viewModel.results.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { response ->
                resourcesAdapter.audios.run {
                    // Page 1 replaces the grid's items; a later page is appended.
                    if (response.current_page == 1) clear()
                    addAll(response.data)
                    resourcesAdapter.notifyDataSetChanged()
                }
                viewModel.run {
                    page = response.current_page
                    // Example: current_page 2 with totalPages 3 gives 3 <= 3, so paging goes on; a
                    // null totalPages counts as -1 and stops it.
                    canLoadMore = (page + 1) <= (response.totalPages ?: -1)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): View {
        binding = FavouriteBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view is held after destruction; any binding!! after this throws.
        binding = null
    }
}
