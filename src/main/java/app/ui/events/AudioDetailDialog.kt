/*
 * Shows a detail sheet for one audio item. onCreate sets the dialog style, and onCreateView
 * inflates the binding. onViewCreated reads the audio and its liked, shuffle and repeat state from
 * the arguments, fills the views and wires the click listeners, and onDestroyView drops the
 * binding. Each LiveData pair keeps a mutable value inside and exposes a read-only one, and the
 * observers redraw the heart, shuffle and repeat icons. Several listeners route back through this
 * dialog to the parent HomeAudioDetailDialog or the HomeFragment above it.
 */
package app.ui.events

import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import app.databinding.ListItemBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceAudio

class AudioDetailDialog : HiltDialogFragment(){
    /**
     * Null until onViewCreated reads it from the "audio" argument; the click listeners read it
     * from here.
     */
    var currentAudio: ResourceAudio? = null
    /**
     * Set only between onCreateView and onDestroyView, and the !! uses in onViewCreated rely on
     * that order.
     */
    var binding: ListItemBinding? = null

    val likedData = MutableLiveData<Boolean>()
    val liked: LiveData<Boolean> = likedData

    val shuffleData = MutableLiveData<Boolean>()
    val shuffle: LiveData<Boolean> = shuffleData

    val repeatData = MutableLiveData<Int>()
    val repeat: LiveData<Int> = repeatData


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        val args = this.arguments

        currentAudio = args?.getParcelable("audio")

        // With no arguments these set null; with arguments but a missing key, Bundle returns false
        // or 0.
        likedData.setValue(args?.getBoolean("audio_liked"))
        shuffleData.setValue(args?.getBoolean("audio_shuffle"))
        // A null repeat value falls to the else branch below and shows the repeat-on icon.
        repeatData.setValue(args?.getInt("audio_repeat"))

        val arrowImage = currentAudio?.catalog?.albumImage
        val title = currentAudio?.name
        val artistNames = currentAudio?.audioArtists
            ?.mapNotNull { it.artist?.name }
            ?.joinToString(", ")
        // E.g. artists A and B on catalog C give "A, B • C".
        val artists = "$artistNames \u2022 ${currentAudio?.catalog?.name}"


        val context = requireContext()
        context.let {
            val options = RequestOptions().transform(CenterCrop())
                .placeholder(R.drawable.medallion_bg)
            // The placeholder is shown until the album image loads.
            Glide.with(it).load(arrowImage).apply(options).into(this.binding!!.arrowImage)
        }



        binding!!.apply {
            this.detailText2.text = title
            this.detailText2.isSelected = true
            this.detailText1.text = artists
            this.iconImage.setOnClickListener(DismissClickListener(this@AudioDetailDialog))
            this.valueText2.setOnClickListener(
                ActionClickListener(
                    0,
                    this@AudioDetailDialog
                )
            )
            this.subtitleText.setOnClickListener(
                ActionClickListener2(
                    0,
                    this@AudioDetailDialog
                )
            )
            this.titleText.setOnClickListener(ToggleClickListener(this@AudioDetailDialog, 0))
            this.valueText1.setOnClickListener(
                AudioDetailClickListener(
                    this@AudioDetailDialog
                )
            )
            this.labelText2.setOnClickListener(ArtistClickListener(this@AudioDetailDialog))
            this.labelText1.setOnClickListener(AlbumClickListener(0, this@AudioDetailDialog))
        }


        // Observers go through binding?. so an update after onDestroyView has cleared the binding does
        // nothing.
        liked.observe(viewLifecycleOwner) { isLiked ->
            binding?.titleImage?.setImageResource(
                if (isLiked == true) R.drawable.exo_controls_heart else R.drawable.liked_icon
            )
        }

        shuffle.observe(viewLifecycleOwner) { isShuffle ->
            binding?.valueImage2?.setImageResource(if (isShuffle == true) R.drawable.ic_shuffle_on else R.drawable.ic_shuffle_off)
        }
        repeat.observe(viewLifecycleOwner) { repeatMode ->
            binding?.valueImage1?.apply {
                // 0: repeat off, 1: repeat one, otherwise repeat all
                when (repeatMode) {
                    0 -> setImageResource(R.drawable.ic_repeat_off)
                    1 -> setImageResource(R.drawable.ic_repeat_one)
                    else -> setImageResource(R.drawable.ic_repeat_on)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set in onCreate, before the dialog is built, so the style takes effect.
        this.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ListItemBinding.inflate(inflater, container)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        this.binding = null
    }
}
