/*
 * Shows an artist's albums in a two-column grid. The fragment copies the artist, name and search
 * flag from its arguments into ArtistAlbumsViewModel and starts loadArtistAlbums. It then refills
 * ResourceCatalogAdapter whenever albumsState carries album data. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.albums

import android.os.Bundle
import app.ui.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ContainerListBinding
import kotlinx.coroutines.launch

class AlbumsFragment : app.hilt.InjectableScreenFragment() {

    val viewModel by viewModels<ArtistAlbumsViewModel>()

    val adapter = ResourceCatalogAdapter(this)

    var binding: ContainerListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Albums")

        // binding is non-null here because onCreateView has just assigned it.
        with(binding!!) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(list.context, 2)
            list.adapter = adapter
        }

        with(viewModel) {
            this.artist = arguments?.getParcelable("artist")
            this.artistName = arguments?.getString("name")
            this.fromSearch = arguments?.getBoolean("from_search")
            viewModelScope.launch {
                loadArtistAlbums()
            }
        }

        // For an artist named X the toolbar reads "Albums by X"; a null or blank name leaves plain
        // "Albums".
        val prefix =
            when {
                !viewModel.artist?.name.isNullOrBlank() -> " by ${viewModel.artist?.name}"
                else -> ""
            }
        setupToolbar("Albums$prefix")

        // States without data return early, so the grid keeps its last albums; a state with data
        // replaces the whole list.
        viewModel.albumsState.observe(viewLifecycleOwner) { state ->
            val albums = state.data?.albums ?: return@observe
            adapter.catalogs.clear()
            adapter.catalogs.addAll(albums)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContainerListBinding.inflate(inflater, container, false).let {
            binding = it
            return@let binding!!.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
