/*
 * Shows one album: wires two recyclers to their adapters, sets the view model's album id, starts
 * the catalog read and observes two LiveData streams. Catalog results go to the activity's load,
 * and album results fill the toolbar, track count, lists and description. The binding lives only
 * between onCreateView and onDestroyView, and onResume and onPause swap the activity's player and
 * toolbar state back and forth.
 */
package app.resources.ui

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AlbumBinding
import app.family.ActionClickListener3
import app.resources.player.PlayerFragment
import app.menu.Resource2 as Resource
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import id_.norrilor.android.feature.resources.ResourcesActivity
import com.google.android.material.appbar.AppBarLayout

@AndroidEntryPoint
class AlbumFragment : app.hilt.InjectableScreenFragment() {

    val viewModel: AlbumViewModel by viewModels()

    val albumAdapter = AudioAdapter(this)
    val relatedAdapter = ArtistAdapter(this)

    /**
     * The dialog the activity's load returned on the latest catalog success; each success replaces
     * it.
     */
    var navigator: DialogFragment? = null

    /**
     * Non-null only from onCreateView until onDestroyView; the !! reads elsewhere throw outside
     * that window.
     */
    var binding: AlbumBinding? = null

    /**
     * Toggled by MultiClickListener mode 0; false means collapsed, and null is treated there like
     * expanded, so the next click collapses.
     */
    var descriptionExpanded: Boolean? = false

    /** The app bar's listener that the album's last load added (StateObserver replaces it on each load). */
    var albumOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AlbumBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Album")

        binding!!.albumRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = albumAdapter
        }

        binding!!.relatedRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = relatedAdapter
        }

        // ids is always null: with no list, load plays the album's queue that the catalog observer
        // below handed over. The flag is true only when the current media id is one of the audio
        // ids in the arguments.
        binding!!.button.setOnClickListener {
            val ids: Array<String>? = null
            val audioIds = arguments?.getStringArray("intent_audios_ids")

            (activity as ResourcesActivity).load(
                ids?.toList(),
                false,
                audioIds?.contains(app.player.PlaybackManager.currentMediaId.toString()) == true)
        }
        binding!!.button1.setOnClickListener(
            ActionClickListener3(this, 1))

        // Must run before loadCatalog, which reads albumId. Bundle.getInt gives 0 for a missing
        // key, so the id is null only when there are no arguments.
        viewModel.albumId = arguments?.getInt("album_id")

        viewModel.loadCatalog()

        // LiveData hands a new observer its latest value, so a result set before this line still
        // arrives. Loading and Error leave the screen unchanged.
        viewModel.catalogData.observe(viewLifecycleOwner) { state ->
            when(state)
            {
                is Resource.Error -> { }
                is Resource.Loading -> { }
                is Resource.Success -> {
                    // The flag is true when the current media id, as a string, is among the
                    // catalog's data entries.
                    navigator = (activity as ResourcesActivity).load(
                        state.data?.data,
                        false,
                        state.data?.data?.contains(app.player.PlaybackManager.currentMediaId?.toString()) == true
                    )
                }
            }
        }

        viewModel.albumData.observe(viewLifecycleOwner){ resource ->
            when (resource) {
                is Resource.Error -> { }
                is Resource.Loading -> { }
                is Resource.Success -> {
                    // Only the last entry is shown, and an empty list yields null values.
                    binding!!.toolbar.title = resource.data?.data?.lastOrNull()?.title
                    binding!!.textView5.text = resource.data?.data?.lastOrNull()?.trackCount?.toString()
                    binding!!.relatedName.text = resource.data?.data?.lastOrNull()?.category
                    albumAdapter.submitList(resource.data?.data?.lastOrNull()?.audios)
                    relatedAdapter.submitList(resource.data?.data?.lastOrNull()?.relatedData)

                    with(binding!!.textView8) {
                        isClickable = true
                        text = resource.data?.data?.lastOrNull()?.moreData?.description
                        // The listener is attached only after the text has been laid out; each
                        // Success schedules another, which replaces the earlier listener on the
                        // same view.
                        doOnPreDraw {
                            setOnClickListener(MultiClickListener(0, this@AlbumFragment, this))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapters before dropping the binding, so the adapters, which outlive the
        // view, stop pointing at destroyed recyclers.
        binding!!.albumRecycler.adapter = null
        binding!!.relatedRecycler.adapter = null
        binding = null
    }

    /**
     * Undoes onResume: puts the activity's player back on top and restores the activity's toolbar
     * title.
     */
    override fun onPause() {
        super.onPause()
        (activity as ResourcesActivity).setPlayerTopMost()
        (activity as ResourcesActivity).showToolbarTitle()
    }

    override fun onResume() {
        super.onResume()
        (activity as ResourcesActivity).hideFrameLayoutPlayer()
        (activity as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // ActionBar has no setHasOptionsMenu, so inside apply this call resolves to the
            // fragment, which then receives options-menu callbacks.
            setHasOptionsMenu(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }
}
