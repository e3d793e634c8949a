package app.artists

import app.resources.audio.NoInjectionHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListContainerBinding
import app.menu.Resource2
import id_.norrilor.android.data.model.ResourceArtist

class ArtistsFragment : NoInjectionHiltFragment() {

    private var _binding: ListContainerBinding? = null
    /** Non-null between onCreateView and onDestroyView, as the paging observer reads it. */
    var binding: ListContainerBinding
        get() = _binding!!
        set(value) { _binding = value }
    val viewModel: ArtistsViewModel by viewModels()
    val adapter = ArtistsAdapter(this)
    // The last value appended to the adapter, so a redelivery to a new view is not appended again.
    private var lastArtists: Any? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
       setupToolbar("Artists We Love")

        // This is set in onCreateView, which runs before onViewCreated, and is cleared in
        // onDestroyView.
        val b = binding!!

        b.list.apply {
            // Load more while scrolling
            addOnScrollListener(ArtistsScrollListener(this@ArtistsFragment))
            setHasFixedSize(true)
            // Two artists are shown per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ArtistsFragment.adapter
        }

        // getInt returns 0 for a missing key, so a 0 genre or artist_id is stored as null.
        val bundle = arguments

        // Keeping track of the current genre
        viewModel.genre = if (bundle != null && bundle.getInt("genre") != 0) bundle.getInt(
            "genre"
        ) else null

        // ID of the artist being viewed
        viewModel.artistId =
            if (bundle != null && bundle.getInt("artist_id") != 0) bundle.getInt("artist_id") else null

        // Keeping track of the artist name
        viewModel.artistName = bundle?.getString("artist")


        // Whether the screen was opened from search
        viewModel.fromSearch = bundle?.getBoolean("from_search")


        // Set the toolbar title depending on whether it's from search
        setupToolbar(if (viewModel.fromSearch == true)  "Artists We Love"  else "Similar Speakers")

        // Load the artists
        if (adapter.artists.isEmpty()) viewModel.loadArtists(page = 1)


        // Show the loaded artists
        viewModel.artists.observe(viewLifecycleOwner) { resource ->
            if (resource === lastArtists) return@observe
            lastArtists = resource
            val response = resource.data
            // The scroll listener asks for no page while one loads, nor after an empty page.
            viewModel.isLoading = resource is Resource2.Loading
            if (resource is Resource2.Success) viewModel.isLastPage = response?.artists?.data.isNullOrEmpty()

            // Loading states and empty pages carry no artists, so they leave the list unchanged.
            if (!response?.artists?.data.isNullOrEmpty()) {
                // The check above guarantees that the list is non-null here.
                val updatedArtists = response?.artists?.data!!.toMutableList()

                // On search results an item with ID -1 comes first
                if (viewModel.fromSearch == true) {
                    // The adapter gives id -1 view type 0, so this row shows at the top before the
                    // artists.
                    updatedArtists.add(0, ResourceArtist(id = -1))
                }
                // Submit the updated list to the adapter
                adapter.artists.addAll(updatedArtists)
                // The whole list is refreshed because new items are appended to the end.
                adapter.notifyDataSetChanged()
            }
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is not attached here; the fragment manager adds the returned view itself.
        binding = ListContainerBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being held until the next
        // onCreateView.
        _binding = null
    }
}
