/*
 * Bottom-sheet playback panel whose onViewCreated first reads the audio state from the fragment
 * arguments into LiveData holders and plain fields. It then wires the panel's buttons and seek bar
 * to listener objects and observes each LiveData through a handler wrapped in FunctionObserver.
 * applyAudioState lets a caller push newer state later, changing only the values passed non-null,
 * and the observers then refresh the panel. updateNavigation enables the previous and next buttons
 * from the current id's position in audioList and the repeat mode. A Handler runs the progress
 * ticker, whose pending callback is removed when the view is destroyed or the user starts dragging
 * the seek bar.
 */
package app.resources.player

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id_.norrilor.android.feature.resources.ResourcesActivity
import androidx.lifecycle.Observer
import app.databinding.SeekBarPanelBinding
import app.di2.EventStateHandler
import app.di2.MinistryStateObserver
import app.di2.ResultHandler2
import app.di2.ResultRouter
import app.ui.events.FragmentResultObserver
import app.ui.events.NavClickListener
import app.ui.events.ParticipantClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.data.model.ResourceAudio
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class AudioPlayerFragment : BaseInjectedBottomSheet(0) {
    lateinit var binding: SeekBarPanelBinding
    /**
     * Total length that SeekBarListener scales by the seek bar's percent to get a seek position in
     * milliseconds.
     */
    var audioDuration: Long? = null
    private val audioLiveData = MutableLiveData<ResourceAudio?>()
    val audio: LiveData<ResourceAudio?> = audioLiveData
    val isPlayingLiveData = MutableLiveData<Boolean>()
    private val isPlaying: LiveData<Boolean> = isPlayingLiveData
    private val playedLiveData = MutableLiveData<Int>()
    val played: LiveData<Int> = playedLiveData
    val likedLiveData = MutableLiveData<Boolean>()
    val liked: LiveData<Boolean> = likedLiveData
    /**
     * Audio resource ids whose order decides whether the current audio has a previous and a next
     * neighbour in updateNavigation.
     */
    var audioList: ArrayList<Int>? = null
    var audioTimeline: Long? = null
    val shuffleLiveData = MutableLiveData<Boolean>()
    val shuffle: LiveData<Boolean> = shuffleLiveData
    private val repeatLiveData = MutableLiveData<Int>()
    /**
     * At the end of audioList, repeat value 1 or 2 keeps the next button enabled, each with a
     * different listener; any other value disables it.
     */
    val repeat: LiveData<Int> = repeatLiveData
    /** The repeat mode, under the name the resources screen's state handler sets it by. */
    val repeatMode: MutableLiveData<Int> get() = repeatLiveData
    /** The repeat mode, as the resources screen forwards it to its current fragment (StateObserver kind 1). */
    val mutableLiveData: MutableLiveData<Int> get() = repeatLiveData
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    @JvmField
    val handler: Handler = Handler()
    @JvmField
    var progressRunnable: ProgressTicker? = null
    var viewModel: AudioPlayerFragment2? = null

    // The names the shared result handlers use for this sheet's state.
    /** Whether the audio is playing. */
    val playingState: MutableLiveData<Boolean> get() = isPlayingLiveData

    /** The playback position in milliseconds. */
    var playbackPosition: Long?
        get() = audioTimeline
        set(value) {
            audioTimeline = value
        }

    /** The pending progress tick. */
    var progressTicker: ProgressTicker?
        get() = progressRunnable
        set(value) {
            progressRunnable = value
        }

    /** The same pending tick, under the name the catalog click handler uses. */
    val progressUpdater: ProgressTicker? get() = progressRunnable

    /** The audio info sheet while it is open: the liked observer forwards the liked state to it. */
    val playerFragment: AudioPlayerFragment2? get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key reads as 0 or false from the Bundle, while a missing Bundle leaves every
        // value null.
        audioDuration = arguments?.getLong("audio_duration")
        audioList = arguments?.getIntegerArrayList("audio_list")
        audioTimeline = arguments?.getLong("audio_timeline")
        audioLiveData.value = arguments?.getParcelable("audio_detail")
        isPlayingLiveData.value = arguments?.getBoolean("audio_is_playing")
        playedLiveData.value = arguments?.getInt("audio_played")
        likedLiveData.value = arguments?.getBoolean("audio_liked")
        shuffleLiveData.value = arguments?.getBoolean("audio_shuffle")
        repeatLiveData.value = arguments?.getInt("audio_repeat")
        // binding is already inflated here because onCreateView runs before onViewCreated.
        binding.imageStart.setOnClickListener(DismissClickListener(this))
        binding.imageNext.setOnClickListener(InfoClickListener(0, this))
        binding.imageMenu.setOnClickListener(ParticipantClickListener(1, this))
        binding.imageCover.setOnClickListener(ActionClickListener3(0, this))
        binding.imageShare.setOnClickListener(PlayerPauseClickListener(this))
        binding.imagePrevious.setOnClickListener(PickerClickListener(this, 0))
        binding.imageFavorite.setOnClickListener(DialogClickListener(this, 0))
        binding.titleText.setOnClickListener(MultiClickListener(0, this))
        binding.progressSeekBar.setOnSeekChangeListener(SeekBarListener(this))
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so back
        // presses stop reaching a dead panel.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
        // Each observer is bound to the view lifecycle, and LiveData delivers its latest value
        // once the owner is active, so the values read above are applied to the panel without a
        // further change.
        audio.observe(
            viewLifecycleOwner,
            FunctionObserver(FragmentResultObserver(1, this))
        )
        isPlaying.observe(
            viewLifecycleOwner,
            FunctionObserver(EventStateHandler(this, 1))
        )
        played.observe(
            viewLifecycleOwner,
            FunctionObserver(ResultHandler2(this, 1))
        )
        liked.observe(
            viewLifecycleOwner,
            FunctionObserver(ResultRouter(this, 1))
        )
        shuffle.observe(
            viewLifecycleOwner,
            FunctionObserver(MinistryStateObserver(this, 1))
        )
        repeat.observe(viewLifecycleOwner, FunctionObserver(RepeatModeObserver(0, this)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    /**
     * Adapts a plain function to LiveData's Observer. Two wrappers of equal functions compare
     * equal and share a hash code, following the FunctionAdapter convention.
     */
    class FunctionObserver(
        private val function: Function1<Any?, Unit>,
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        override fun hashCode(): Int = functionDelegate.hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }

    /** The played audio changed: the previous/next buttons follow it (the played observer's call). */
    fun updatePlaybackPosition(audioResourceId: Int) = updateNavigation(audioResourceId)

    /**
     * Example: with audioList [5, 8, 9] and id 9, currentIndex is 2. Previous (index 1) is
     * enabled, and next (index 3) falls past the end, so the repeat mode decides. An id not in the
     * list gives -1, which disables previous and enables next if the list is non-empty. A null
     * list disables both unless repeat applies.
     */
    fun updateNavigation(audioResourceId: Int) {
        val currentIndex = audioList?.indexOf(audioResourceId) ?: 0
        val previousIndex = currentIndex - 1
        binding.imageEnd.run {
            if (previousIndex >= 0 && (audioList?.size ?: 0) > previousIndex) {
                isEnabled = true
                setOnClickListener(PlaybackStopListener(this@AudioPlayerFragment))
            } else {
                isEnabled = false
            }
        }
        val nextIndex = currentIndex + 1
        binding.imagePlay.run {
            if ((audioList?.size ?: 0) > nextIndex) {
                isEnabled = true
                setOnClickListener(NavClickListener(NavClickListener.KIND_RESOURCE_PLAYER_NEXT, this@AudioPlayerFragment))
            } else {
                // Listeners are replaced on each call, and a disabled button keeps its old
                // listener but does not fire clicks.
                if (repeat.value == 1) {
                    isEnabled = true
                    setOnClickListener(ToggleClickListener(this@AudioPlayerFragment, 0))
                } else if (repeat.value == 2) {
                    isEnabled = true
                    setOnClickListener(PlaybackStartListener(this@AudioPlayerFragment))
                } else {
                    isEnabled = false
                }
            }
        }
    }

    /**
     * Null arguments leave the current values untouched, so a partial update is possible. LiveData
     * setValue must run on the main thread, and each set value reaches its observer above.
     */
    fun applyAudioState(
        audio: ResourceAudio?,
        audioDuration: Long?,
        played: Int?,
        audioList: ArrayList<Int>?,
        audioTimeline: Long?,
        liked: Boolean?,
        shuffle: Boolean?,
        repeat: Int?
    ) {
        audioDuration?.let {
            this.audioDuration = audioDuration
        }
        audioList?.let {
            this.audioList = audioList
        }
        audioTimeline?.let {
            this.audioTimeline = audioTimeline
        }
        audio?.let {
            audioLiveData.value = audio
        }
        played?.let {
            playedLiveData.value = played
        }
        liked?.let {
            likedLiveData.value = liked
        }
        shuffle?.let {
            shuffleLiveData.value = shuffle
        }
        repeat?.let {
            repeatLiveData.value = repeat
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and reused by onViewCreated, the listeners and the bitmap
        // target until the view is destroyed.
        binding = SeekBarPanelBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the pending tick stops the progress ticker from running against a destroyed
        // view.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }
}
