/*
 * Shows one genre's list of audio tracks. The genre comes from the fragment arguments, page 1 is
 * requested at once, and each Resource2 state on the view model's pages LiveData updates the
 * adapter and the view model's paging fields (hasMore, isLoading, page). Glide loads the genre
 * image twice: once as a bitmap for PaletteTarget's toolbar colours and once into the header
 * image. The binding only exists between onCreateView and onDestroyView, and onStart and onResume
 * cast the host to ResourcesActivity to adjust its player frame and toolbar.
 */
package app.resources3

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.FragmentResourceDetailBinding
import app.menu.Resource2
import app.ministry5.ClickDispatcher
import app.resources.player.PlayerFragment
import app.signup.FormClickListener2
import app.ui.BaseFragment
import app.util3.addScrollListenerWhileAttached
import id_.norrilor.android.feature.resources.ResourcesActivity

@AndroidEntryPoint
class ResourceDetailFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so page counters and loaded audios survive a configuration change
     * but not the fragment's removal.
     */
    val viewModel by viewModels<ResourceDetailViewModel>()

    /**
     * Set in onCreateView and cleared in onDestroyView; each binding!! below assumes it is called
     * inside that window.
     */
    var binding : FragmentResourceDetailBinding? = null

    /**
     * Created with the fragment, not the view, so the adapter and its sessions outlive a rebuilt
     * view.
     */
    val resourcesAdapter = AudioListAdapter(this)

    @Inject
    lateinit var genreNavigator : PlayerFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "category"
        )


        // Must run before loadPage, because loadPage reads selectedGenre's id for the request;
        // without the argument the request carries a null genre id.
        viewModel.selectedGenre = arguments?.getParcelable("category")

        // Each view creation restarts from page 1, which also resets the view model's page counter
        // to 1.
        viewModel.loadPage(1)

        binding!!.apply {
            recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = resourcesAdapter
            }


            firstButton.setOnClickListener(ClickDispatcher(this@ResourceDetailFragment, 1))
            secondButton.setOnClickListener(FormClickListener2(this@ResourceDetailFragment, 1))
            scrollView.addScrollListenerWhileAttached(BottomScrollListener(scrollView, this@ResourceDetailFragment))

            // A bitmap is requested because PaletteTarget builds a Palette from raw pixels; if
            // this load fails, onResourceReady never runs and the toolbar colours and title stay
            // unset.
            Glide.with(this@ResourceDetailFragment)
                .asBitmap()
                .load(viewModel.selectedGenre?.imageUrl)
                .into(PaletteTarget(this@ResourceDetailFragment))


            Glide.with(requireContext())
                .load(viewModel.selectedGenre?.imageUrl)
                .apply(RequestOptions().apply {
                    transform(
                        CenterCrop()
                    )
                    // If the image fails to load, for example when imageUrl is null, the header
                    // shows this colour resource instead.
                    error(R.color.background_resource_control)
                })
                .into(image)

        }

        // Observed with the view's lifecycle, so the observer stops at onDestroyView, the same
        // point where binding is nulled.
        viewModel.pages.observe(viewLifecycleOwner) { observe ->
            when (observe) {
                is Resource2.Loading -> {
                    // Set while a page loads, so the scroll listener asks for no other page.
                    viewModel.hasMore = true
                }

                is Resource2.Success -> {
                    viewModel.hasMore = false
                    val resourceAudio = observe.data?.data
                    // An empty page ends the list: the scroll listener asks for no more.
                    viewModel.isLoading = resourceAudio.isNullOrEmpty()
                    // A null or empty first page clears the list; a later one keeps earlier items.
                    if (resourceAudio.isNullOrEmpty()) {
                        if (viewModel.page == 1) resourcesAdapter.sessions = listOf<ItemAudio>()
                    } else {
                        // Each page is wrapped in one ItemAudio: the first page replaces the
                        // list, a later one is added after the pages before it.
                        val sessions = if (viewModel.page == 1) mutableListOf<ItemAudio>()
                            else resourcesAdapter.sessions.toMutableList()
                        sessions.add(
                            ItemAudio(
                                data = resourceAudio
                            )
                        )
                        // Example: pages 1 and 2 each returning 30 tracks leave two ItemAudio
                        // entries, and a later reload of page 1 brings the list back to one.
                        resourcesAdapter.sessions = sessions
                    }
                    // Needed because sessions is replaced as a whole list, so the adapter is told
                    // to redraw every row.
                    resourcesAdapter.notifyDataSetChanged()
                    // The listed tracks, which a tapped row and the two play buttons queue.
                    viewModel.audios = ArrayList(resourcesAdapter.audios)
                }
                is Resource2.Error -> {
                    viewModel.hasMore = false
                    // The scroll listener counted the failed page in; the next scroll asks it again.
                    viewModel.page--
                }

                else -> {}
            }
        }
        viewModel.details.observe(viewLifecycleOwner) { observe ->
            when (observe) {
                is Resource2.Loading -> {

                }

                is Resource2.Success -> {

                }

                is Resource2.Error -> {

                }

                else -> {}
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view itself.
        val view = inflater.inflate(R.layout.fragment_resource_detail, container, false)
        val binding = FragmentResourceDetailBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's references; binding!! after this point throws
        // NullPointerException.
        binding = null
    }


    /**
     * Both casts throw ClassCastException if this fragment is hosted by any activity other than
     * ResourcesActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as ResourcesActivity).showToolbarTitle()
        (activity as ResourcesActivity).setPlayerTopMost()
    }

    /**
     * Runs on each start, so this fragment's toolbar becomes the activity's action bar again after
     * returning from another screen.
     */
    override fun onStart() {
        super.onStart()

        (activity as ResourcesActivity).hideFrameLayoutPlayer()

        (activity as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // Methods to display icon btn
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)

            requireActivity()
            // Resource(s) to display for the Navigation-icon
            setHomeAsUpIndicator(R.drawable.ic_icon_arrow_back_button_yellow)
        }

    }
}
