/*
 * Plays one YouTube video whose id arrives as the "video_id" fragment argument. onCreateView
 * inflates the binding. onViewCreated ties the player view to the view lifecycle and registers a
 * listener that loads the video once the player is ready. onDestroyView then drops the binding.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VideoFragmentBinding
import app.ui.BaseFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoFragment : GeneratedFragmentBase() {

    private var videoId: String? = null
    private var binding: VideoFragmentBinding? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("")

        videoId = arguments?.getString("video_id")

        // Binding is set in onCreateView, which runs before this, so the !! holds. The player view
        // then follows the fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding!!.youtubePlayerView)

        val listener = object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Starts playback at 0 seconds; with no "video_id" argument, the ready player
                // loads nothing.
                videoId?.let { youTubePlayer.loadVideo(it, 0f) }
            }
        }
        binding!!.youtubePlayerView.addYouTubePlayerListener(listener)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = VideoFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view; binding!! is
        // valid only between onCreateView and this point.
        binding = null
    }

}
