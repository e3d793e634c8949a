/*
 * Shows one audio in a frameless dialog with its cover, title, an artist-and-catalog subtitle and
 * action buttons. The audio comes from the "audio" argument, which onViewCreated copies into the
 * view model before it binds the views and wires the handlers; updatePlayer can replace it later.
 * The playing flag starts from the audio's favourite flag. Both view model streams are observed
 * for the view's lifetime.
 */
package app.resources.player

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio
import app.checkin.ui.ImageLoader
import app.databinding.MinistryBinding2
import app.ministry.ActionHandler
import app.ministry.EventObserver
import app.ministry.assignment.ActionClickListener
import app.ministry.assignment.ActionClickListener2
import app.ministry.assignment.ClickHandler
import app.ministry.assignment.MemberClickListener

class PlayerFragment : BaseInjectedDialogFragment() {

    lateinit var binding: MinistryBinding2

    val viewModel: PlayerViewModel by viewModels()

    /** The same view model, for the handlers that ask for it by call. */
    @JvmName("viewModelOf")
    fun getViewModel(): PlayerViewModel = viewModel

    /** Hiding the controls closes this dialog (the text action's click). */
    fun setControlsVisible(visible: Boolean, allowStateLoss: Boolean) {
        // Only a hide request does anything. allowStateLoss picks dismissAllowingStateLoss over
        // dismiss, because dismiss throws once the state has been saved.
        if (!visible) { if (allowStateLoss) dismissAllowingStateLoss() else dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the style reaches it.
        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment adds it itself.
        binding = MinistryBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Puts the loaded detail of the audio in the sheet: in the arguments (read when the view is
     * made) and, while the view is there, in the view model and the title texts.
     */
    fun updatePlayer(audio: ResourceAudio) {
        // The audio is stored even with no view, so a view made later reads the newest audio.
        arguments = (arguments ?: Bundle()).apply { putParcelable("audio", audio) }
        // With no view the binding may be unset or stale, so only the stored argument changes
        // here.
        if (view == null) return
        viewModel.audio = audio
        // A null isFavourite counts as false here, just as it does in onViewCreated.
        viewModel.mutablePlaying.setValue(audio.isFavourite == true)
        binding.textTitle.text = audio.name
        binding.textSubtitle.text = "${
            audio.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
        } \u2022 ${audio.catalog?.name}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.audio = arguments?.getParcelable("audio")
        viewModel.mutablePlaying.setValue(
            viewModel.audio?.isFavourite == true
        )

        val audio = viewModel.audio

        val imageUrl = audio?.catalog?.albumImage

        val title = audio?.name
        // With no audio this reads "null • null"; null artist names are left out.
        val subtitle = "${
            audio?.audioArtists?.mapNotNull { it.artist?.name }?.joinToString(", ")
        } \u2022 ${audio?.catalog?.name}"

        val context = requireContext()
        ImageLoader.load(context, context, imageUrl)
            .apply(
                RequestOptions()
                    .transform(CenterCrop())
                    .placeholder(R.color.image_placeholder_color)
            )
            .into(binding.imageCover)

        binding.textTitle.text = title
        binding.textTitle.isSelected = true
        binding.textSubtitle.text = subtitle
        // The handlers get this fragment. The audio-bound ones capture the audio read above, so
        // they keep that audio even after updatePlayer changes the view model.
        binding.imageAction.setOnClickListener(ActionClickListener2(this, 1))
        binding.textSecondaryAction.setOnClickListener(ClickHandler(this, 1))
        binding.textAction.setOnClickListener(ActionClickListener(this, 1))
        binding.textAudioAction.setOnClickListener(AudioClickListener(this, audio))
        binding.textAudioMenu.setOnClickListener(ParcelableClickListener(0, audio, this))
        binding.textAudioOption.setOnClickListener(MemberClickListener(1, audio, this))

        // Observing through viewLifecycleOwner ends these observers when the view is destroyed, so
        // a recreated view does not add duplicates.
        viewModel.result.observe(
            viewLifecycleOwner,
            Observer(EventObserver(this, 1))
        )

        viewModel.playing.observe(
            viewLifecycleOwner,
            Observer(ActionHandler(this, 1))
        )
    }
}
