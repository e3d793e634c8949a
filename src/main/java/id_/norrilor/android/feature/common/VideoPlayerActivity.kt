package id_.norrilor.android.feature.common

import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import app.databinding.VideoPlayerBinding

/**
 * Kelas yang digunakan untuk showing/playing youtube saja, bukan
 * menggunakan activity bawaan dari youtube.
 *
 */
class VideoPlayerActivity : YouTubeBaseActivity() {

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
        binding.player.initialize("YOUR_YOUTUBE_API_KEY", this)
    }

}
