/*
 * Inflates and binds the video_player layout: a LinearLayout top view holding a YouTubePlayerView
 * with id player, which bind requires.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoPlayerBinding {
    @NonNull
    private final LinearLayout rootView;

    public final YouTubePlayerView player;

    public VideoPlayerBinding(LinearLayout root, YouTubePlayerView player) {
        this.rootView = root;
        this.player = player;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; parent supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.player;
            // A missing player makes bind throw NullPointerException naming R.id.player; the
            // assignment also throws ClassCastException if the view with that id is not a
            // YouTubePlayerView.
            YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // The top view must be a LinearLayout, or this cast throws ClassCastException.
            return new VideoPlayerBinding((LinearLayout) rootView, player);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout top view, not the player.
        return rootView;
    }
}
