package id_.norrilor.android.feature.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.databinding.VideoPlayerBinding

/**
 * Kelas yang digunakan untuk showing/playing youtube saja, bukan
 * menggunakan activity bawaan dari youtube.
 *
 */
class VideoPlayerActivity : AppCompatActivity() {

    lateinit var binding: VideoPlayerBinding

    private var videoId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // buatkan binding dari layout activity yang berisi `player` saja,
        // untuk keperluan menampilkan player youtube...
        binding = VideoPlayerBinding.inflate(layoutInflater)
        // set-nya agar menjadi sebuah konten dari halaman activity
        setContentView(binding.root)

        videoId = intent.getStringExtra("video_id").orEmpty()

        // masukkan peran dari kelas handler yang akan digunakan
        // The YouTube player of the project's player library (the Android Player API's base activity
        // is served by no registry): it follows this activity's lifecycle and plays the video.
        lifecycle.addObserver(binding.player)
        binding.player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

}
