package app.databinding;

import android.widget.LinearLayout;

import com.google.android.youtube.player.YouTubePlayerView;

public final class VideoPlayerBinding {
    public final YouTubePlayerView player;

    /**
     * Only the player view is kept; the root layout is dropped.
     */
    public VideoPlayerBinding(LinearLayout root, YouTubePlayerView player) {
        this.player = player;
    }
}
