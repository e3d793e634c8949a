package id_.norrilor.android.feature.resources

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.ActivityResourcesBinding
import app.artist.SpeakerFragment
import app.fragments.audio.FavouritesFragment
import app.resources.player.AudioPlayerFragment
import app.resources.player.AudioPlayerFragment2
import app.resources.player.BaseInjectedActivity
import app.resources.player.PlayerEventListener
import app.resources.player.ProgressUpdater
import app.resources.player.ShareAudioAction
import app.links.DynamicLinkUtils
import app.ui.events.AudioLinkBuilder
import android.widget.Toast
import app.resources.ui.AlbumFragment
import app.resources.ui2.PodcastFragment
import app.resources4.SearchFragment
import app.audio.AudioListFragment
import app.player.PlaybackManager
import app.ui.events.ActivityResultHandler
import app.ui.events.AudioResultHandler
import app.ui.events.ResultHandlerLambda
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.snackbar.Snackbar
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.util.AudioPlayerService

/**
 * Host of the audio library: opens the screen its intent names (album, artist, podcast, search,
 * favourites, a category's list) and plays audio through AudioPlayerService, shown in a mini
 * player under the screens and in the player sheet.
 */
class ResourcesActivity : BaseInjectedActivity() {

    enum class ResourceType { ALBUM, ARTIST, PODCAST, SEARCH, FAVOURITE, SEEALL }

    enum class ActivityState

    val viewModel: ResourcesViewModel by viewModels()
    lateinit var binding: ActivityResourcesBinding

    var player: ExoPlayer? = null
    val handler = Handler(Looper.getMainLooper())
    var progressUpdater: ProgressUpdater? = null

    /** The player sheet while it is shown. */
    var playerFragment: AudioPlayerFragment? = null

    /** The fragment the screen's state goes to: the player sheet while it is shown. */
    override fun getCurrentFragment(): AudioPlayerFragment? = playerFragment

    /** The frame the library's screens open in (ScreenNavigator's target). */
    override fun getContainerId(): Int = binding.frameLayout.id

    /** The audio info sheet while it is shown. */
    var audioFragment: AudioPlayerFragment2? = null

    @JvmField
    var shuffle = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            player = (binder as AudioPlayerService.LocalBinder).service.player
            player?.addListener(PlayerEventListener(this@ResourcesActivity))
            refreshPlayerView(null)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            player = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playButton.setOnClickListener { player?.play() }
        binding.pauseButton.setOnClickListener { player?.pause() }
        binding.frameLayoutPlayer.setOnClickListener { openPlayerSheet(null) }

        viewModel.resourcesEventLive.observe(this, Observer { AudioResultHandler(this, 1).invoke(it) })
        viewModel.messageEventLive.observe(this, Observer { ResultHandlerLambda(this, 1).invoke(it) })
        viewModel.loadingStateLive.observe(this, Observer { ActivityResultHandler(this, 1).invoke(it) })

        bindService(Intent(this, AudioPlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)

        if (savedInstanceState == null) {
            openStartScreen(intent)
        }
    }

    override fun onDestroy() {
        progressUpdater?.let { handler.removeCallbacks(it) }
        unbindService(serviceConnection)
        super.onDestroy()
    }

    /** The screen the intent asks for; a deep link to an audio plays it. */
    private fun openStartScreen(intent: Intent) {
        val type = intent.getSerializableExtra(EXTRA_TYPE) as ResourceType?
        val audioId = intent.getIntExtra(EXTRA_AUDIO_ID, -1).takeIf { it != -1 }
        val screen: Fragment? = when (type) {
            ResourceType.ALBUM -> AlbumFragment().withArguments {
                putInt("album_id", intent.getIntExtra(EXTRA_ALBUM_ID, 0))
            }
            ResourceType.ARTIST -> SpeakerFragment().withArguments {
                putInt("artist_id", intent.getIntExtra(EXTRA_ARTIST_ID, 0))
            }
            ResourceType.PODCAST -> PodcastFragment().withArguments {
                putInt("podcast_id", audioId ?: 0)
            }
            ResourceType.SEARCH -> SearchFragment()
            ResourceType.FAVOURITE -> FavouritesFragment()
            ResourceType.SEEALL -> AudioListFragment().withArguments {
                putInt("resource_id", intent.getIntExtra(EXTRA_RESOURCE_ID, 0))
                putString("resource_title", intent.getStringExtra(EXTRA_RESOURCE_NAME))
            }
            null -> null
        }
        if (screen != null) {
            supportFragmentManager.beginTransaction().replace(binding.frameLayout.id, screen).commit()
        }
        if (type == null && audioId != null) {
            openAudioPlayer(true, audioId, arrayListOf(audioId))
        }
    }

    private fun Fragment.withArguments(fill: Bundle.() -> Unit): Fragment =
        apply { arguments = Bundle().apply(fill) }

    private fun openScreen(screen: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, screen)
            .addToBackStack(null)
            .commit()
    }

    // Playing

    /**
     * Plays audioId (or the first of audioIds, shuffled when shuffle is on) with audioIds as the
     * queue, and opens the player sheet when expanded is true. fromSearch: picked from the search
     * results, the server then keeps it in the search history.
     */
    fun openAudioPlayer(expanded: Boolean?, audioId: Int?, audioIds: ArrayList<Int>?, fromSearch: Boolean = false) {
        val ids = audioIds ?: arrayListOf()
        viewModel.audioList = ids
        viewModel.shuffledAudioList = ArrayList(ids.shuffled())
        val first = audioId ?: (if (shuffle) viewModel.shuffledAudioList else ids)?.firstOrNull()
        if (first != null && first != -1) loadAudio(first, fromSearch)
        showMiniPlayer(true)
        if (expanded == true) openPlayerSheet(null)
    }

    /** An audio picked from the search results, played in the open sheet as found by a search. */
    fun showResources(fromSearch: Boolean, resID: Int?, ids: ArrayList<Int>) = openAudioPlayer(true, resID, ids, fromSearch)

    fun openAudioList(audioTypeId: Int? = null, audioId: Int? = null, audioIds: ArrayList<Int>? = null) =
        openAudioPlayer(audioTypeId != null, audioId, audioIds)

    fun playAudio(resource: Int?, idMp: Int?, albumList: ArrayList<Int>?) =
        openAudioPlayer(resource != null, idMp, albumList)

    fun playAudios(resource: Int?, audioId: Int?, audioIds: ArrayList<Int>?) =
        openAudioPlayer(resource != null, audioId, audioIds)

    fun playTracks(resource: Int?, resourcePlaylistID: Int?, resourceTrackIDS: ArrayList<Int>?) =
        openAudioPlayer(resource != null, resourcePlaylistID, resourceTrackIDS)

    fun launchPlayer(id: Int?, title: String?, playlist: ArrayList<Int>?) =
        openAudioPlayer(title != null, id, playlist)

    /** The queue the album screen handed over (its tracks), played by its play button. */
    var albumQueue: ArrayList<Int>? = null

    /**
     * The album screen's queue: a list of track ids (as strings) is kept as the album's queue; no
     * list (the play button) plays that queue, or opens the player sheet when the audio playing
     * now is one of the album's (current). Returns the player sheet when one opens.
     */
    fun load(ids: List<String>?, expanded: Boolean, current: Boolean): DialogFragment? {
        if (ids != null) {
            albumQueue = ArrayList(ids.mapNotNull { it.toIntOrNull() })
            return null
        }
        if (current) openPlayerSheet(null) else openAudioPlayer(expanded, null, albumQueue)
        return playerFragment
    }

    /** Moves through the queue: forward when next is true, else back; wraps in repeat-all mode. */
    fun skipTrack(next: Boolean) {
        val queue = (if (shuffle) viewModel.shuffledAudioList else viewModel.audioList) ?: return
        val index = queue.indexOf(viewModel.repeatMode)
        var target = if (next) index + 1 else index - 1
        if (target !in queue.indices) {
            if (viewModel.repeatStateLive.value != 2 || queue.isEmpty()) return
            target = if (next) 0 else queue.lastIndex
        }
        loadAudio(queue[target])
    }

    /** Fetches the audio's detail (as a search result when fromSearch); AudioResultHandler then plays it. */
    private fun loadAudio(audioId: Int, fromSearch: Boolean = false) {
        viewModel.repeatMode = audioId
        PlaybackManager.currentMediaId = audioId
        viewModel.updateSetting(fromSearch)
    }

    /** Plays the current audio again from its start. */
    fun restartPlayback() {
        player?.seekTo(0)
        player?.play()
    }

    /** Playback ended: repeat one plays it again, otherwise the next in the queue. */
    fun stopPlayback(ended: Boolean) {
        stopProgressUpdates()
        if (!ended) return
        if (viewModel.repeatStateLive.value == 1) restartPlayback() else skipTrack(true)
    }

    fun startProgressUpdates() {
        stopProgressUpdates()
        progressUpdater = ProgressUpdater(this).also { handler.post(it) }
    }

    private fun stopProgressUpdates() {
        progressUpdater?.let { handler.removeCallbacks(it) }
    }

    /** Draws the mini player and the open sheet from the current audio and play state. */
    fun refreshPlayerView(audio: ResourceAudio?) {
        val current = audio ?: viewModel.currentAudio
        binding.titleText.text = current?.name
        val playing = player?.isPlaying == true
        binding.playButton.visibility = if (playing) View.GONE else View.VISIBLE
        binding.pauseButton.visibility = if (playing) View.VISIBLE else View.GONE
        playerFragment?.takeIf { it.isAdded }?.applyAudioState(
            current, player?.duration, viewModel.repeatMode, viewModel.audioList,
            player?.currentPosition, viewModel.favoriteStateLive.value, shuffle, viewModel.repeatStateLive.value
        )
    }

    /** Whether the next queue plays shuffled; set before each of the play calls above. */
    fun setShuffle(enabled: Boolean) {
        shuffle = enabled
    }

    // The same setting under the names other screens call it by.
    fun setShowDelete(enabled: Boolean) = setShuffle(enabled)
    fun setLoading(enabled: Boolean) = setShuffle(enabled)
    fun setPlayerExpanded(enabled: Boolean) = setShuffle(enabled)
    fun setPlayerVisible(enabled: Boolean) = setShuffle(enabled)
    fun isFullScreenView(enable: Boolean) = setShuffle(enable)

    // Player views

    private fun showMiniPlayer(visible: Boolean) {
        binding.frameLayoutPlayer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A screen starting hides the mini player; setPlayerTopMost shows it again once resumed. */
    fun hideFrameLayoutPlayer() = showMiniPlayer(false)

    fun setPlayerTopMost() {
        if (viewModel.currentAudio != null) {
            showMiniPlayer(true)
            binding.frameLayoutPlayer.bringToFront()
        }
    }

    /** The resumed screen's toolbar (set as action bar in its onStart) shows its title. */
    fun showToolbarTitle() {
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    /** Opens the player sheet for the current audio. */
    private fun openPlayerSheet(audio: ResourceAudio?) {
        val args = Bundle().apply {
            putParcelable("audio_detail", audio ?: viewModel.currentAudio)
            putLong("audio_duration", player?.duration ?: 0L)
            putLong("audio_timeline", player?.currentPosition ?: 0L)
            putBoolean("audio_is_playing", player?.isPlaying == true)
            putInt("audio_played", viewModel.repeatMode ?: -1)
            putIntegerArrayList("audio_list", viewModel.audioList)
            putBoolean("audio_liked", viewModel.favoriteStateLive.value == true)
            putBoolean("audio_shuffle", shuffle)
            putInt("audio_repeat", viewModel.repeatStateLive.value ?: 0)
        }
        val sheet = AudioPlayerFragment()
        sheet.arguments = args
        playerFragment = sheet
        sheet.show(supportFragmentManager, "audio_player")
    }

    // The player sheet's own controls call these under the names their listeners give them: the
    // shuffle button (the view the shuffle icon is drawn on) showPlayer, the repeat button
    // closePlayer, the share button showAudioInfo; the info sheet's controls call the same ones.

    /** The shuffle button: turns shuffle on or off and shows it on the open sheet. */
    fun showPlayer(@Suppress("UNUSED_PARAMETER") view: View?) {
        setShuffle(!shuffle)
        refreshPlayerView(null)
    }

    /** The repeat button: off, repeat one, repeat all, then off again; shown on the open sheet. */
    fun closePlayer() {
        viewModel.setAudioRepeat(((viewModel.repeatStateLive.value ?: 0) + 1) % 3)
        refreshPlayerView(null)
    }

    /** The share button: builds the audio's short link, then offers its name, artists and link to share. */
    fun showAudioInfo(audio: ResourceAudio?) {
        DynamicLinkUtils.buildShortLink(DynamicLinkUtils.getDynamicLinks(), AudioLinkBuilder(audio, 0))
            .addOnSuccessListener(ShareAudioAction(audio, this)::invoke)
            .addOnFailureListener { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
    }

    // Screens

    fun openArtist(artistId: Int) {
        openScreen(SpeakerFragment().withArguments { putInt("artist_id", artistId) })
    }

    fun openCatalog(catalogId: Int) {
        openScreen(AlbumFragment().withArguments { putInt("album_id", catalogId) })
    }

    fun showMessageSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object IntentFactory {
        const val EXTRA_TYPE = "intent_type"
        const val EXTRA_ALBUM_ID = "intent_album_id"
        const val EXTRA_ARTIST_ID = "intent_artist_id"
        const val EXTRA_AUDIO_ID = "intent_audio_id"
        const val EXTRA_RESOURCE_ID = "intent_resource_id"
        const val EXTRA_RESOURCE_NAME = "intent_resource_name"

        /** albumId for ALBUM, artistId for ARTIST, audioId for PODCAST, resourceId and name for SEEALL. */
        @JvmStatic
        fun newIntent(
            context: Context, type: ResourceType, albumId: Int?, artistId: Int?, audioId: Int?,
            resourceId: Int?, resourceName: String?
        ): Intent = Intent(context, ResourcesActivity::class.java).apply {
            putExtra(EXTRA_TYPE, type)
            albumId?.let { putExtra(EXTRA_ALBUM_ID, it) }
            artistId?.let { putExtra(EXTRA_ARTIST_ID, it) }
            audioId?.let { putExtra(EXTRA_AUDIO_ID, it) }
            resourceId?.let { putExtra(EXTRA_RESOURCE_ID, it) }
            resourceName?.let { putExtra(EXTRA_RESOURCE_NAME, it) }
        }

        @JvmStatic
        fun createIntent(
            context: Context, type: ResourceType, albumId: Int?, artistId: Int?, audioId: Int?,
            resourceId: Int?, resourceName: String?
        ): Intent = newIntent(context, type, albumId, artistId, audioId, resourceId, resourceName)
    }
}
