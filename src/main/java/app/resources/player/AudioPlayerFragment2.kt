/*
 * Shows one audio as a full-screen sheet. It reads the audio and its liked, shuffle and repeat
 * values from the arguments, then fills in the artwork, the title and an "artists • catalog" line.
 * Each control tap goes through sendAction with a PlayerAction, except the catalog button, which
 * uses ResourceClickListener. Liked, shuffle and repeat live in MutableLiveData, so outside code
 * can push new states, and observers tied to the view lifecycle apply each change to the views.
 */
package app.resources.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkin.ui.ImageLoader
import app.databinding.ListItemBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio

class AudioPlayerFragment2 : BaseInjectedFragment() {

    /**
     * Holds the liked state. It is exposed read-only as liked and writable as playingState, so
     * both names share this one object.
     */
    private val likedState = MutableLiveData<Boolean?>()
    val liked: LiveData<Boolean?> = likedState
    /** The liked state, under the name the player sheet's liked observer forwards it by. */
    val playingState: MutableLiveData<Boolean?> get() = likedState

    val shuffleState = MutableLiveData<Boolean?>()
    val shuffle: LiveData<Boolean?> = shuffleState
    /**
     * Returns the same object as shuffleState, so a write through either name reaches the shuffle
     * observer.
     */
    val orderToggle: MutableLiveData<Boolean?>
        get() = shuffleState

    /**
     * Holds the repeat mode as an Int. It is 0 when the argument key is missing and null only when
     * there are no arguments at all.
     */
    val repeatState = MutableLiveData<Int?>()

    /** The queue in the order it plays (shuffled while shuffle is on), as the shuffle toggle hands it over. */
    var repeat: List<Int> = emptyList()

    /** The playing state the resources screen forwards to the open info sheet. */
    val audioDuration = MutableLiveData<Boolean>()

    lateinit var binding: ListItemBinding

    var audio: ResourceAudio? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog window is created, which is why it is called in
        // onCreate rather than in a later callback.
        setStyle(STYLE_NORMAL, android.R.style.Theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListItemBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        audio = arguments?.getParcelable("audio")
        // getBoolean gives false for a missing key, so null appears only when the fragment has no
        // arguments bundle.
        likedState.value = arguments?.getBoolean("audio_liked")
        shuffleState.value = arguments?.getBoolean("audio_shuffle")
        repeatState.value = arguments?.getInt("audio_repeat")

        val image = audio?.catalog?.albumImage
        val title = audio?.name
        // Artists without a name are skipped, so artists "A", a nameless one and "B" give "A, B".
        val subtitle = audio?.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
        // For example, subtitle "A, B" and catalog "X" give "A, B • X".
        val description = "$subtitle \u2022 ${audio?.catalog?.name}"

        val context = requireContext()
        ImageLoader.load(context, context, image)
            .apply(RequestOptions().transform(CenterCrop()).placeholder(R.color.image_placeholder_color))
            .into(binding.iconImage)

        binding.titleText.setOnClickListener { sendAction(this, PlayerAction.LIKE) }
        binding.detailText2.text = title
        binding.detailText2.isSelected = true // enable scrolling

        binding.detailText1.text = description
        binding.shuffleButton.setOnClickListener { sendAction(this, PlayerAction.SHUFFLE) }
        binding.subtitleText.setOnClickListener { sendAction(this, PlayerAction.PREVIOUS) }
        binding.valueText2.setOnClickListener { sendAction(this, PlayerAction.PLAY) }
        binding.valueText1.setOnClickListener { sendAction(this, PlayerAction.NEXT) }
        binding.labelText2.setOnClickListener { sendAction(this, PlayerAction.REPEAT) }
        // Kind 0 makes the listener treat this fragment as the player sheet: it opens the audio's
        // catalog and then dismisses this sheet.
        binding.labelText1.setOnClickListener(ResourceClickListener(this, 0))

        // Each observer gets kind 0 and this fragment, and it receives the current value again
        // whenever the view lifecycle becomes active.
        liked.observe(viewLifecycleOwner, MemberDetailUpdater(0, this))
        shuffle.observe(viewLifecycleOwner, MemberUpdateHandler(0, this))
        repeatState.observe(viewLifecycleOwner, ReasonListHandler(0, this))
    }
}
