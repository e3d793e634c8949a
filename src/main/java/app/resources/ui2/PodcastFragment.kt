/*
 * Shows a podcast screen with two vertical lists: one is filled from the view model's resources
 * result and the other from its podcast result. onCreateView inflates and binds the layout.
 * onViewCreated wires up the lists and buttons, copies the "podcast_id" and "from_search"
 * arguments into the view model, starts loading, and then observes both LiveData streams with the
 * view lifecycle. onStart and onResume adjust the hosting ResourcesActivity and install the
 * binding's toolbar as the action bar. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.resources.ui2

import app.resources.audio.NoInjectionHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.R
import app.databinding.ResourcesPodcastBinding
import app.resources.player.PlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.feature.resources.ResourcesActivity

@AndroidEntryPoint
class PodcastFragment : NoInjectionHiltFragment() {
    val viewModel: PodcastViewModel by viewModels()
    private var _binding: ResourcesPodcastBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    /**
     * The adapters are created with the fragment, so they outlive each view and are attached to
     * the new RecyclerViews on every onViewCreated.
     */
    private val adapter = AudioAdapter(this)
    private val adapterPlaylist = ArtistAdapter(this)

    /** The podcast's episode list and artist list, as the podcast result handler fills them. */
    val episodesAdapter: AudioAdapter get() = adapter
    val resourcesAdapter: ArtistAdapter get() = adapterPlaylist
    lateinit var navigator: PlayerFragment
    var enabled: Boolean? = false
    /** Whether the podcast description is shown in full (false: cut to three lines). */
    var initialized: Boolean? = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Podcast")


        with(binding) {
            resourcesRecycler.setHasFixedSize(true)
            resourcesRecycler.layoutManager = LinearLayoutManager(requireContext())
            resourcesRecycler.adapter = adapter

            playlistRecycler.setHasFixedSize(true)
            playlistRecycler.layoutManager = LinearLayoutManager(requireContext())
            playlistRecycler.adapter = adapterPlaylist
        }
        // Finishes the whole hosting activity, not just this fragment.
        binding.previousButton.setOnClickListener {
            activity?.finish()
        }

        binding.nextButton.setOnClickListener {
        }

        // With no arguments bundle both values are null; with a bundle lacking the keys, getInt
        // and getBoolean give 0 and false instead.
        viewModel.podcastId = arguments?.getInt("podcast_id")
        viewModel.fromSearch = arguments?.getBoolean("from_search")
        // Loading starts before observing, but LiveData keeps its latest value, so a result that
        // arrives first is still delivered when observe is called.
        viewModel.loadResources()

        // A null value, which each load sets first, and a result with null data are both ignored,
        // so the list keeps its earlier items until new data arrives.
        viewModel.resources.observe(viewLifecycleOwner, Observer {
            it?.data?.let { res ->
                adapter.setItems(res.resources)
            }
        })

        // This list changes only when the podcast LiveData receives a result with data.
        viewModel.podcast.observe(viewLifecycleOwner, Observer {
            it?.data?.let { res ->
                adapterPlaylist.setItems(res.playlist)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.resources_podcast, container, false)
        _binding = ResourcesPodcastBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold on to a destroyed view.
        _binding = null
    }

    /**
     * These hard casts throw ClassCastException if the host is not a ResourcesActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as ResourcesActivity).showToolbarTitle()
        (activity as ResourcesActivity).setPlayerTopMost()
    }

    override fun onStart() {
        super.onStart()
        (activity as ResourcesActivity).hideFrameLayoutPlayer()
        (activity as? AppCompatActivity)?.apply {
            // Replaces the activity's action bar with this view's toolbar each time the fragment
            // starts.
            setSupportActionBar(binding.toolbar)
        }

        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)

            // The options menu is enabled only when an action bar exists.
            setHasOptionsMenu(true)

            actionBar.setHomeAsUpIndicator(R.drawable.arrow_back_web)
        }
    }
}

/** The podcast's artists (the playlist row of the podcast screen). */
private val app.response.ResourceAudioResponse.playlist get() = audio?.audioArtists

/** The podcast's audios for the resources row: the loaded audio itself (none while it is null). */
private val app.response.ResourceAudioResponse.resources: List<id_.norrilor.android.data.model.ResourceAudio>
    get() = listOfNotNull(audio)
