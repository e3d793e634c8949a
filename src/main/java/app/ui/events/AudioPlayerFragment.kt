/*
 * Bottom sheet for an audio player. It copies playback state from its arguments into LiveData,
 * hands its buttons to small listener objects, and redraws through observers when that state
 * changes. Repeat, shuffle, queue, refresh and sharing go through the parent HomeFragment and its
 * view model, so these actions need the sheet to be hosted inside a HomeFragment. The binding
 * exists only between onCreateView and onDestroyView. The progress ticker posted on the handler is
 * removed in onDestroyView.
 */
package app.ui.events

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.SeekBarPanelBinding
import app.data.dao.PrefsWriter
import app.data.dao.AppPreferences
import app.links.DynamicLinkUtils
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.data.model.ResourceAudio
import kotlinx.coroutines.launch
import java.util.ArrayList

class AudioPlayerFragment : HiltBottomSheetFragment(0) {

    /**
     * Holds an AudioDetailDialog, not a ViewModel. When set, showQueue dismisses it along with
     * this sheet.
     */
    var viewModel: AudioDetailDialog? = null

    var binding: SeekBarPanelBinding? = null

    val audioDetailData = MutableLiveData<ResourceAudio>()
    val audioDetail: LiveData<ResourceAudio> get() = audioDetailData

    /** The audio the sheet shows, under the name its share click reads. */
    @JvmField
    val currentAudio: LiveData<ResourceAudio> = audioDetailData

    val playingData = MutableLiveData<Boolean>()
    val playing: LiveData<Boolean> get() = playingData

    val playedData = MutableLiveData<Int>()
    val played: LiveData<Int> get() = playedData

    val likedData = MutableLiveData<Boolean>()
    val liked: LiveData<Boolean> get() = likedData

    val shuffleData = MutableLiveData<Boolean>()
    val shuffle: LiveData<Boolean> get() = shuffleData

    val repeatData = MutableLiveData<Int>()
    val repeat: LiveData<Int> get() = repeatData

    /**
     * Bound to the looper of the thread that constructs the fragment. The progress ticker is
     * posted here and removed in onDestroyView.
     */
    val handler = Handler()

    var progressRunnable: ProgressTicker? = null

    var audioDuration: Long? = null

    var audioTimeline: Long? = null

    /**
     * Playlist values in order. updateNavigationButtons looks up the current item here to find its
     * neighbours.
     */
    var audioList: ArrayList<Int>? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(ExpandSheetListener(this))
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SeekBarPanelBinding.inflate(inflater, container).also {
            binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()

        progressRunnable?.let {
            handler.removeCallbacks(it)
        }

        // Cleared so the destroyed views are not kept. A binding!! call after this point would
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments

        // Missing arguments leave these values null. A Bundle that exists but lacks a key gives 0
        // or false from the primitive getters, not null.
        audioDuration = args?.getLong("audio_duration")

        audioList = args?.getIntegerArrayList("audio_list")

        audioTimeline = args?.getLong("audio_timeline")

        val detail = args?.getParcelable<ResourceAudio>("audio_detail")
        // Values are set before the observers below are attached, so each observer gets the
        // current value once the view lifecycle becomes active.
        audioDetailData.value = detail

        val playing = args?.getBoolean("audio_is_playing")
        playingData.value = playing

        val played = args?.getInt("audio_played")
        playedData.value = played

        val liked = args?.getBoolean("audio_liked")
        likedData.value = liked

        val shuffle = args?.getBoolean("audio_shuffle")
        shuffleData.value = shuffle

        val repeat = args?.getInt("audio_repeat")
        repeatData.value = repeat

        binding!!.apply {
            imageStart.setOnClickListener(ClickActionListener(0, this@AudioPlayerFragment))
            imageNext.setOnClickListener(ButtonClickListener(0, this@AudioPlayerFragment))
            imageMenu.setOnClickListener(WaitingListClickListener(0, this@AudioPlayerFragment))
            imageCover.setOnClickListener(
                DispatchClickListener(
                    this@AudioPlayerFragment,
                    0
                )
            )
            imageShare.setOnClickListener(FragmentClickListener(0, this@AudioPlayerFragment))
            imagePrevious.setOnClickListener(ClickHandler2(this@AudioPlayerFragment, 0))
            imageFavorite.setOnClickListener(RetryClickListener(this@AudioPlayerFragment))
            imageEnd.setOnClickListener(PlayAudioClickListener(this@AudioPlayerFragment))
            progressSeekBar.setOnSeekChangeListener(PlayerSeekListener(this@AudioPlayerFragment))

            // Tied to viewLifecycleOwner, so the back callback is removed when the view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, AudioPlayerBackPressHandler(this@AudioPlayerFragment))
        }

        // There is one observer per state field. They follow the view lifecycle, so they stop
        // receiving values once the view is destroyed.
        audioDetailData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            FragmentStateObserver(
                0,
                this@AudioPlayerFragment
            )
        ))

        playingData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            MemberProgressCallback(
                0,
                this@AudioPlayerFragment
            )
        ))

        playedData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            FormStateCallback(
                0,
                this@AudioPlayerFragment
            )
        ))

        likedData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            FormStateObserver(
                0,
                this@AudioPlayerFragment
            )
        ))

        shuffleData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            MultiStateObserver(
                0,
                this@AudioPlayerFragment
            )
        ))

        repeatData.observe(viewLifecycleOwner, androidx.lifecycle.Observer(
            ResultHandler2(
                0,
                this@AudioPlayerFragment
            )
        ))
    }

    fun updateNavigationButtons(position: Int) {
        // position is an item value searched for in audioList, not an index. A value that is not
        // in the list gives -1, so "next" then resolves to index 0. A null list gives 0, with both
        // neighbours -1.
        val index = audioList?.indexOf(position) ?: 0

        val index2 = index - 1

        // index3 and index5 are the previous and next list positions, or -1 when out of range.
        // Example: list [10, 20, 30] with position 30 gives index 2, previous 1 and next -1.
        val index3 = audioList?.size?.let { size ->
            if (size > index2 && index2 >= 0) {
                index2
            } else {
                -1
            }
        } ?: -1

        val index4 = index + 1

        val index5 = audioList?.size?.let { size ->
            if (size > index4) {
                index4
            } else {
                -1
            }
        } ?: -1

        // Without a next item, the next button stays usable only in repeat modes 1 and 2
        val repeatValue = repeatData.value
        val shouldEnableNext = if (index5 >= 0) {
            true
        } else {
            when (repeatValue) {
                1, 2 -> true
                else -> false
            }
        }

        binding!!.apply {
            imagePreviousTrack.apply {
                if (index3 >= 0) {
                    isEnabled = true
                    // The listener is set only when the button is enabled. A disabled button keeps
                    // whatever listener it had before.
                    setOnClickListener(HomeClickListener(this@AudioPlayerFragment, 0))
                } else {
                    isEnabled = false
                }
            }

            imagePlay.apply {
                if (shouldEnableNext) {
                    isEnabled = true
                    // The listener depends on whether there is a next item or which repeat mode wraps around
                    if (index5 >= 0) {
                        setOnClickListener(ActionClickListener3(this@AudioPlayerFragment, 0))
                    } else if (repeatValue == 1) {
                        setOnClickListener(ThumbnailClickListener(this@AudioPlayerFragment, 0))
                    } else {
                        setOnClickListener(RepeatAllClickListener(0, this@AudioPlayerFragment))
                    }
                } else {
                    isEnabled = false
                }
            }
        }
    }

    /**
     * The queue the player plays from is the home's resources list: closes the detail dialog and
     * this sheet and opens the resources tab.
     */
    fun showQueue() {
        // The cast throws if the sheet is not hosted by a HomeFragment. The same holds for each
        // method below that reads parentFragment.
        val home = parentFragment as HomeFragment
        viewModel?.dismiss()
        dismiss()
        NavClickListener(NavClickListener.KIND_HOME_RESOURCES_POSITION, home).onClick(null)
    }

    /**
     * Launches LoadSearchSuspend with a null argument in the home view model's scope, so the load
     * is not tied to this sheet's lifetime.
     */
    fun loadHomeData() {
        val viewModel = (parentFragment as HomeFragment).getViewModel()

        viewModel.viewModelScope.launch(
            block = LoadSearchSuspend(viewModel, null)
        )
    }

    fun cycleRepeatMode() {
        val viewModel = (parentFragment as HomeFragment).getViewModel()

        // Cycles 0 → 1 → 2 → 0, and a null or unknown mode restarts at 1. Example: mode 2 becomes
        // 0.
        when (viewModel.repeat.value) {
            0 -> {
                viewModel.setAudioRepeat(1)
            }
            1 -> {
                viewModel.setAudioRepeat(2)
            }
            2 -> {
                viewModel.setAudioRepeat(0)
            }
            else -> {
                viewModel.setAudioRepeat(1)
            }
        }
    }

    fun toggleShuffle() {
        val viewModel = (parentFragment as HomeFragment).getViewModel()

        // A null toggle counts as off, so the first press turns shuffle on. Each new value is also
        // written to preferences under audio_shuffle.
        if (viewModel.toggle.value == null) {
            viewModel._toggle.value = true
            PrefsWriter.putBooleanPref(AppPreferences.preferences, "audio_shuffle", true)
        } else {
            val value = !viewModel.toggle.value!!
            viewModel._toggle.value = value
            PrefsWriter.putBooleanPref(AppPreferences.preferences, "audio_shuffle", value)
        }
    }

    /**
     * The repeat button (imageFavorite, which ResultHandler2 kind 0 draws with the repeat mode):
     * cycles the repeat mode.
     */
    fun retry() = cycleRepeatMode()

    /**
     * Builds a short dynamic link for the audio. On success the link goes to
     * ShareAudioLinkCallback, and on failure ToastFailureListener handles it, both run against the
     * HomeFragment.
     */
    fun playAudio(audio: ResourceAudio?) {
        val homeFragment = parentFragment as HomeFragment

        DynamicLinkUtils.buildShortLink(
            DynamicLinkUtils.getDynamicLinks(),
            AudioLinkBuilder(audio, 0)
        ).addOnSuccessListener(ShareAudioLinkCallback(audio, homeFragment)::invoke)
            .addOnFailureListener(ToastFailureListener(homeFragment))
    }
}
