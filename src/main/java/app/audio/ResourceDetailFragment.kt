/*
 * Shows a screen of audio playlists (a horizontal row, a paged vertical list and type filter
 * toggles) with a now-playing bar fed by an ExoPlayer held by a bound AudioPlayerService. onCreate
 * binds the service, and once it connects syncWithPlayer copies the player's current item, queue
 * lists, position and duration into the view model, attaches a PlayerEventListener and redraws the
 * bar and any open player sheet. onCreateView builds the binding by hand, then onViewCreated wires
 * clicks, adapters and LiveData observers that call back into the methods below. View model fields
 * such as currentAudio, itemId, audioIds, categoryIds and catalogId are the shared state that
 * showAudioDetail, refreshAudioSheet and updatePlaybackUi all read. onPause detaches the listener
 * and onResume syncs again.
 */
package app.audio

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.checkin.ui.ImageLoader
import app.databinding.ResourceDetailBinding
import app.menu.LabeledToggleView
import app.resources.player.AudioPlayerFragment
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.util.AudioPlayerService
import java.io.Serializable
import java.util.ArrayList
import app.menu.Resource2 as Resource
import app.menu.Resource2.Status

class  ResourceDetailFragment  : HiltResourceDetailFragment() {

    /**
     * Feeds rv_series; addAudioResources replaces its items with viewModel.contents.
     */
    val horizontalAdapter: AudioResourceAdapter = AudioResourceAdapter(this)
    /**
     * Feeds rv_audio; its resources list holds every page loaded so far.
     */
    val listAdapter: ResourceListAdapter = ResourceListAdapter(this,this)
    /**
     * viewModels() scopes the view model to this fragment, so it survives a rebuilt view but not
     * the fragment itself.
     */
    val viewModel: ResourcesViewModel by viewModels()

    /**
     * Handler() binds to the looper of the thread that creates the fragment; onPause removes
     * pollRunnable from this handler's queue.
     */
    val handler = Handler()
    /**
     * Non-null only between onCreateView and onDestroyView; the methods that use !! must run only
     * while the view exists, while the observers use ?. instead.
     */
    var binding: ResourceDetailBinding? = null
    var pollRunnable: ProgressUpdater? = null
    @JvmField var  player : ExoPlayer?  =  null
    fun getPlayer(): ExoPlayer? = player
    /**
     * The sheet last opened by showAudioDetail; refreshAudioSheet pushes new state into it and
     * does nothing while it is null.
     */
    var  audioSheet: AudioPlayerFragment?  = null
    /**
     * At most one listener is registered at a time: syncWithPlayer removes the old one before
     * adding a new one, and onPause removes it.
     */
    private var playerListener: PlayerEventListener? = null

    /**
     * Receives the service's binder; the cast below only works when the service returns its
     * LocalBinder, that is, when it runs in this process.
     */
    val  serviceConnection  =  object : ServiceConnection{
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val  binder  = iBinder  as  AudioPlayerService.LocalBinder
            // The service owns the player; this fragment only borrows it and syncs the UI from it.
            player   =   binder.service.player
            syncWithPlayer()
        }

        // A lost connection leaves player pointing at the last instance.
        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BIND_AUTO_CREATE starts the service if it is not running. The bind goes through the
        // activity, so the unbind in onDestroy must use the same activity and the same connection
        // object.
        val  intent  = Intent(context,AudioPlayerService::class.java)
        requireActivity().bindService(intent,serviceConnection,Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind in onCreate; the connection is released when the fragment, not just
        // its view, is destroyed.
        requireActivity().unbindService(serviceConnection)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("Resources", false)
        // Starts the first load; the observers registered below still get the latest value,
        // because LiveData replays it on observe.
        reloadAudio()
        // The action_favourite icon opens the player sheet with the current playback state.
        binding!!.actionFavourite.setOnClickListener { showAudioDetail() }
        binding!!.actionBack.setOnClickListener { handleBackAction(it) }
        // Pulling to refresh repeats the first load from page state reset by reloadAudio.
        binding!!.swipeLayout.setOnRefreshListener { reloadAudio() }
        // setHasFixedSize tells RecyclerView that adapter changes never resize the list itself, so
        // it skips relayout of its bounds.
        binding!!.rvSeries.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = horizontalAdapter
        }
        binding!!.rvAudio.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = listAdapter
        }
        // Every scroll change of the player view runs checkScroll, which requests the next page
        // near the end.
        binding!!.playerView.viewTreeObserver.addOnScrollChangedListener { checkScroll() }
        // A loaded catalog of audio ids rebuilds the play queue around the current itemId.
        viewModel.catalogState.observe(viewLifecycleOwner) { resource: Resource<List<Int>>? ->
            if (resource != null) {
                updateQueue(viewModel.loadingFlag.value, viewModel.itemId, resource.data as ArrayList<Int>)
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) { e: Exception? ->
            showError(e)
        }
        // sermonFlag mirrors the player's isPlaying (set in syncWithPlayer): true calls
        // loadCatalog, false calls refreshCatalog, and both are skipped while itemId is null.
        viewModel.sermonFlag.observe(viewLifecycleOwner) { z: Boolean? ->
            if (z != null) {
                if (z) {
                    viewModel.itemId?.let { it1 ->
                        viewModel
                            .loadCatalog(it1)
                    }
                } else {
                    viewModel.itemId?.let { it1 ->
                        viewModel.refreshCatalog(
                            it1
                        )
                    }
                }
            }
        }
        // podcastFlag, loadingFlag and pageLive are the values sent to the sheet as liked, shuffle
        // and repeat, so any change to them is pushed to an open sheet.
        viewModel.podcastFlag.observe(viewLifecycleOwner) { z: Boolean? ->
            refreshAudioSheet()
        }
        viewModel.loadingFlag.observe(viewLifecycleOwner) { z: Boolean? ->
            refreshAudioSheet()
        }
        viewModel.pageLive.observe(viewLifecycleOwner) { i: Int? ->
            refreshAudioSheet()
        }
        // SUCCESS rebuilds the type toggles and the list, and ERROR shows the message; both stop
        // the spinner and hide the loading view. LOADING only starts the spinner, and any other
        // status is ignored.
        viewModel.resourcesLiveData.observe(viewLifecycleOwner) { resource: Resource<ResourcesData>? ->
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        showAudioTypes()
                        resource.data?.audios?.let { addAudioResources(it) }
                        binding?.swipeLayout?.isRefreshing = false
                        binding?.loading?.visibility = View.GONE
                    }
                    Status.ERROR -> {
                        showError(resource.message)
                        binding?.swipeLayout?.isRefreshing = false
                        binding?.loading?.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        binding?.swipeLayout?.isRefreshing = true
                    }
                    else ->{}
                }


            }
        }
        // A loaded audio detail redraws the bar and the sheet; an error only stops the spinner.
        viewModel.detailState.observe(viewLifecycleOwner) { resource: Resource<ResourceAudio>? ->
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { addAudioDetail(it) }
                        binding?.swipeLayout?.isRefreshing = false
                    }
                    Status.ERROR -> {
                        binding?.swipeLayout?.isRefreshing = false
                    }
                    else ->{}
                }
            }
        }
        // Data is the playback percentage for the bar's progress; a null resource or null data
        // changes nothing.
        viewModel.audioState.observe(viewLifecycleOwner) { resource: Resource<Int>? ->
            resource?.data?.let { updatePlaybackUi(it) }
        }
    }

    /** Scrolling the player view to its end loads the next page (ScrollEndListener's check). */
    fun checkScroll() = ScrollEndListener(this).onScrollChanged()

    /** A tapped audio-type toggle becomes the selected filter tab. */
    fun updateFilterTabs(view: View, type: ResourceAudioType) = FilterTabsUpdater(this, type)()

    /**
     * Resets selectedCategoryId to null before the two requests, so a swipe refresh starts with no
     * category selected.
     */
    fun reloadAudio() {
        viewModel.selectedCategoryId = null
        viewModel.fetchResources()
        viewModel.loadResources()
    }

    /**
     * Packs the current playback state into the sheet's arguments under fixed keys and keeps a
     * reference to the sheet so refreshAudioSheet can update it later.
     */
    fun showAudioDetail() {
        val audio = viewModel.currentAudio
        // catalogId holds the player's duration in milliseconds (set in syncWithPlayer), hence the
        // audio_duration key.
        val i = viewModel.catalogId
        val j = viewModel.idLive.value
        val booleanValue = viewModel.sermonFlag.value as Boolean?
        val integerValue = viewModel.itemId
        // The queue in play order: with shuffle on (loadingFlag true) the reordered categoryIds,
        // otherwise audioIds as loaded.
        val arrayList = if (viewModel.loadingFlag.value == true) viewModel.categoryIds else viewModel.audioIds
        val j2 = viewModel.podcastFlag.value
        val j3 = viewModel.loadingFlag.value
        val i2 = viewModel.pageLive.value
        val bundle = Bundle()
        bundle.putParcelable("audio_detail", audio)
        // Each boxed value is cast to Serializable? so a null value is stored as null rather than
        // failing.
        bundle.putSerializable("audio_duration", i as Serializable?)
        bundle.putSerializable("audio_timeline", j as Serializable?)
        bundle.putSerializable("audio_is_playing", booleanValue as Serializable?)
        bundle.putSerializable("audio_played", integerValue as Serializable?)
        bundle.putSerializable("audio_list", arrayList)
        bundle.putSerializable("audio_liked", j2 as Serializable?)
        bundle.putSerializable("audio_shuffle", j3 as Serializable?)
        bundle.putSerializable("audio_repeat", i2 as Serializable?)

        // Shown through parentFragmentManager under tag audio_detail; opening it again replaces
        // audioSheet with the new instance.
        val fragment = AudioPlayerFragment()
        fragment.setArguments(bundle)
        audioSheet = fragment
        fragment.show(parentFragmentManager,"audio_detail")
    }

    /**
     * Sends the same values as showAudioDetail, with the same shuffle-based list choice, so an
     * open sheet matches what it would get as fresh arguments.
     */
    fun refreshAudioSheet() {
        val sheet = audioSheet ?: return
        val audio = viewModel.currentAudio
        val duration = viewModel.catalogId
        val itemId = viewModel.itemId
        val list = if (viewModel.loadingFlag.value == true) viewModel.categoryIds else viewModel.audioIds
        val currentPosition = viewModel.idLive.value
        val isFavourite = viewModel.podcastFlag.value
        val shuffle = viewModel.loadingFlag.value
        val repeat = viewModel.pageLive.value

        sheet.applyAudioState(
            audio = audio,
            audioDuration = duration,
            played = itemId,
            audioList = list,
            audioTimeline = currentPosition,
            liked = isFavourite,
            shuffle = shuffle,
            repeat = repeat
        )
    }

    /**
     * integer is the playback percentage, 0 to 100, and a null value shows 0. The bar takes its
     * title, artists and artwork from viewModel.currentAudio.
     */
    fun updatePlaybackUi(integer: Int?) {
        val audio = viewModel.currentAudio
        val thumbnailUrl = audio?.catalog?.albumImage
        val audioTitle = audio?.name
        // Artists with a null artist or name are dropped and the rest are joined, so two artists A
        // and B show as "A, B"; null audioArtists leaves the label null.
        val artistNames = audio?.audioArtists?.let { artists ->
            artists.mapNotNull { it.artist?.name }.joinToString(", ")
        }
        // True only when isFavourite is exactly true, so a null audio or a null flag gives false.
        // This triggers the podcastFlag observer, which refreshes the sheet.
        viewModel.mutablePodcastFlag.setValue(audio?.isFavourite == true)
        val context = requireContext()
        // The artwork is centre-cropped and then rounded with 10 dp corners, showing the default
        // thumbnail colour while it loads.
        ImageLoader.load(context, context, thumbnailUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10))
                ).placeholder(R.color.default_thumbnail)
            )
            .into(binding!!.circularImage)
        binding!!.tvCreatorName2.text = artistNames
        binding!!.tvAudioName2.text = audioTitle
        binding!!.progressBar.progress = integer ?: 0
        // A TextView must be selected for marquee scrolling of long text to run.
        binding!!.tvCreatorName2.isSelected = true
        // The bar's favourite button appears once something has been drawn, and it toggles the
        // playing audio's favourite mark.
        binding!!.actionSeries.visibility = View.VISIBLE
        binding!!.actionSeries.setOnClickListener { handleFavouriteAction(it) }
    }

    /**
     * Acts only when the player has a current item; a null player or an empty player leaves every
     * value unchanged. The service stores the audio and both queues in the item's metadata extras.
     */
    fun syncWithPlayer() {
        if (player?.currentMediaItem != null) {
            val audio = player?.mediaMetadata?.extras?.get("audio_data") as ResourceAudio?
            val audioList = player?.mediaMetadata?.extras?.getIntegerArrayList("audio_list")
            val shuffled = player?.mediaMetadata?.extras?.getIntegerArrayList("audio_list_shuffled")
            // playback position as a percentage of the duration
            val progress = (((player?.currentPosition?.toFloat() ?: 0f) / (player?.duration?.toFloat() ?: 0f)) * 100).toInt()
            viewModel.currentAudio = audio
            // itemId always follows the id of the audio the player holds.
            viewModel.itemId = viewModel.currentAudio?.id
            viewModel.catalogId = player?.duration
            viewModel.audioIds = audioList
            // The player's shuffled order becomes categoryIds, the list used while shuffle is on.
            viewModel.categoryIds = shuffled
            player?.isPlaying?.let { value ->
                viewModel.mutableSermonFlag.setValue(value)
            }
            player?.currentPosition?.let { value ->
                viewModel.mutableIdLive.setValue(value)
            }
            // The shuffle and repeat values come from the stored preferences, not from the player.
            viewModel.mutableLoadingFlag.setValue(
                viewModel.appPreferences.audioShuffle
            )
            val repeat = viewModel.appPreferences.audioRepeat
            // A stored -1 becomes 0 and any other value passes through, so 2 stays 2.
            viewModel.mutablePageLive.setValue(if (repeat == -1) 0 else viewModel.appPreferences.audioRepeat)
            // syncWithPlayer runs on connect and on every resume, so the old listener is removed
            // first to keep only one attached.
            playerListener?.let { player?.removeListener(it) }
            playerListener = PlayerEventListener(this)
            player?.addListener(
                playerListener!!
            )
            // The sheet is refreshed before the bar redraws with the new percentage.
            refreshAudioSheet()
            updatePlaybackUi(progress)
        }
    }

    /**
     * A null or empty type list hides the whole toggle row.
     */
    fun showAudioTypes() {
        if (viewModel.audioTypes == null || viewModel.audioTypes!!.isEmpty()) {
            binding!!.actionTypes.visibility = View.GONE
            return
        }
        binding!!.actionTypes.visibility = View.VISIBLE
        // Clearing first keeps repeated successful loads from stacking duplicate toggles.
        binding!!.llTypes.removeAllViews()
        viewModel.audioTypes?.forEach { type ->
            val labeledToggleView = LabeledToggleView(requireContext())
            // The toggle's view id is the type's id, or NO_ID when the type has none.
            labeledToggleView.id = type.id ?: View.NO_ID
            labeledToggleView.setLabel(type.name)
            labeledToggleView.setOnClickListener { view: View? ->
                updateFilterTabs(view!!, type)
            }
            binding!!.llTypes.addView(labeledToggleView)
        }
    }

    /**
     * Stores list as audioIds and builds categoryIds as the current item followed by the others in
     * random order; an empty list changes nothing. For example, [4, 7, 9] with itemId 7 gives
     * categoryIds of 7 followed by 4 and 9 in either order.
     */
    fun updateQueue(bool: Boolean?, itemId: Int?, list: ArrayList<Int>) {
        if (list.isNotEmpty()){
            val sortedList: ArrayList<Int> = ArrayList()
            viewModel.audioIds = list
            // This temporary shuffle is only read below when itemId is null, to pick a random
            // start with shuffle on.
            viewModel.categoryIds = ArrayList(list.shuffled())
            var createdItemId: Int? = itemId
            // With no itemId the first entry of the shuffled list is used when loadingFlag is
            // true, and otherwise the first loaded id.
            if (createdItemId == null) createdItemId = if (viewModel.loadingFlag.value == true) {
                viewModel.categoryIds?.get(0)
            } else {
                viewModel.audioIds?.get(0)
            }
            viewModel.itemId = createdItemId
            // Every copy of the current id is dropped from the rest. An id not in the list still
            // goes first, so itemId 5 with [4, 7, 9] gives 5 followed by all three.
            viewModel.audioIds?.filter { it -> it != viewModel.itemId  }?.toCollection(ArrayList())?.let {
                createdItemId?.let { it1 -> sortedList.add(it1) }
                sortedList.addAll(it.shuffled())
            }
            // This replaces the temporary shuffle from above with the queue that starts at the
            // current item.
            viewModel.categoryIds = sortedList
            viewModel.refreshCatalog(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.resources_menu, menu)
    }

    /**
     * Looks up every required view in a fixed order; i tracks the id being looked up so the
     * failure names the first missing view.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val inflate = layoutInflater.inflate(R.layout.resource_detail, viewGroup, false)
        var i = R.id.action_back
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.action_back)
        if (ivBack != null) {
            i = R.id.action_favourite
            val ivFavourite = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.action_favourite)
            if (ivFavourite != null) {
                i = R.id.action_play
                val btnPlay = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.action_play)
                if ( btnPlay != null) {
                    // these two containers are required in the layout but not kept in the binding
                    i = R.id.action_resources
                    if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.action_resources) != null) {
                        i = R.id.action_search
                        if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.action_search) != null) {
                            i = R.id.action_series
                            val btnSeries = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.action_series)
                            if ( btnSeries != null) {
                                i = R.id.action_types
                                val horizontalScrollView = ViewBindings.findChildViewById<HorizontalScrollView>(inflate, R.id.action_types)
                                if (horizontalScrollView != null) {
                                    i = R.id.circularImage
                                    val circularImage = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.circularImage)
                                    if ( circularImage != null) {
                                        i = R.id.ll_types
                                        val llTypes = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.ll_types)
                                        if ( llTypes != null) {
                                            i = R.id.now_playing
                                            val nowPlaying = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.now_playing)
                                            if (nowPlaying != null) {
                                                i = R.id.player_view
                                                val nsvPlayer = ViewBindings.findChildViewById<NestedScrollView>(inflate, R.id.player_view)
                                                if ( nsvPlayer != null) {
                                                    i = R.id.progress_bar
                                                    val pbAudioPlayer = ViewBindings.findChildViewById<ProgressBar>(inflate, R.id.progress_bar)
                                                    if ( pbAudioPlayer != null) {
                                                        i = R.id.rv_audio
                                                        val rv_audio = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_audio)
                                                        if (rv_audio != null) {
                                                            i = R.id.rv_series
                                                            val rvSeries = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_series)
                                                            if ( rvSeries != null) {
                                                                i = R.id.swipe_layout
                                                                val swipeLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate, R.id.swipe_layout)
                                                                if (swipeLayout != null) {
                                                                    i = R.id.tv_audio_name
                                                                    val tvAudioName = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_audio_name)
                                                                    if ( tvAudioName != null) {
                                                                        i = R.id.tv_audio_name2
                                                                        val tvAudioName2 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_audio_name2)
                                                                        if (tvAudioName2 != null) {
                                                                            i = R.id.tv_creator_name
                                                                            val tvCreatorName = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_creator_name)
                                                                            if (tvCreatorName != null) {
                                                                                i = R.id.tv_creator_name2
                                                                                val tvCreatorName2 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_creator_name2)
                                                                                if (tvCreatorName2 != null) {
                                                                                    // The arguments must follow the order of
                                                                                    // ResourceDetailBinding's constructor: the root,
                                                                                    // which must be a ConstraintLayout, then the
                                                                                    // seventeen views.
                                                                                    binding = ResourceDetailBinding(inflate as ConstraintLayout, ivBack, ivFavourite, btnPlay, btnSeries, horizontalScrollView, circularImage, llTypes, nowPlaying, nsvPlayer, pbAudioPlayer, rv_audio, rvSeries, swipeLayout, tvAudioName, tvAudioName2, tvCreatorName, tvCreatorName2)
                                                                                    return inflate
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, for example "Missing required view with ID:"
        // followed by the resource name of tv_audio_name if that view is absent.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to avoid holding the destroyed view tree.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending poll and detaches the listener so player events stop reaching a paused
        // UI; onResume reattaches it through syncWithPlayer.
        pollRunnable?.let(handler::removeCallbacks)
        playerListener?.let { player?.removeListener(it) }
        playerListener = null
    }

    override fun onResume() {
        super.onResume()
        // Also runs before the service connects, when player is still null and the sync does
        // nothing.
        syncWithPlayer()
    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Both menu entries open ResourcesActivity with only a type and all other arguments null,
        // and any other item goes to the superclass.
        return when (menuItem.itemId) {
            R.id.action_filter -> {
                startActivity(
                    ResourcesActivity.createIntent(
                        requireActivity(),
                        ResourcesActivity.ResourceType.SEARCH, null, null, null, null, null
                    )
                )
                return true
            }

            R.id.menu_favourite -> {
                startActivity(
                    ResourcesActivity.createIntent(
                        requireActivity(),
                        ResourcesActivity.ResourceType.FAVOURITE, null, null, null, null, null
                    )
                )
                return true
            }

            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /** The back icon leaves the screen. */
    fun handleBackAction(view: View) {
        // The dispatcher runs any registered back callbacks before the default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** The favourite icon of the now-playing bar toggles the playing audio's favourite mark. */
    fun handleFavouriteAction(view: View) {
        viewModel.toggleFavourite()
    }

    /** A failed load is shown in the error dialog; no exception shows nothing. */
    fun showError(exception: Exception?) {
        // The cast to Throwable selects the other showError overload instead of calling this one
        // again.
        exception?.let { showError(it as Throwable) }
    }

    /**
     * Shows a loaded page of playlists: page 1 replaces the list, later pages are appended. An
     * empty page is the last one (hasMore stops ScrollEndListener asking for more). The recently
     * played row shows the contents loaded with the audio types.
     */
    fun addAudioResources(audios: ArrayList<id_.norrilor.android.data.model.Resource>) {
        if (viewModel.currentPage == 1) listAdapter.resources.clear()
        listAdapter.resources.addAll(audios)
        listAdapter.notifyDataSetChanged()
        // Any delivered page, even an empty one, ends the first load.
        viewModel.firstLoad = false
        viewModel.hasMore = audios.isNotEmpty()
        // A null contents list keeps the row's previous items.
        viewModel.contents?.let { contents ->
            horizontalAdapter.items.clear()
            horizontalAdapter.items.addAll(contents)
            horizontalAdapter.notifyDataSetChanged()
        }
    }

    /** The loaded detail of the audio playing now: the now-playing bar and the open sheet show it. */
    fun addAudioDetail(audio: ResourceAudio) {
        // currentAudio is replaced first so that both redraws read the new audio.
        viewModel.currentAudio = audio
        // The bar's current progress is reused so that loading the detail does not reset it; with
        // no view, null is passed and the bar would show 0.
        updatePlaybackUi(binding?.progressBar?.progress)
        refreshAudioSheet()
    }
}
