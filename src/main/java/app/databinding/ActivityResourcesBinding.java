/*
 * Gives typed access to six views of layout activity_resources: a content frame and a player panel
 * holding a progress bar, a title and separate play and pause images. The field names differ from
 * the layout ids (frameLayout comes from resources_content, frameLayoutPlayer from
 * resources_player), so bind is where the two are matched. inflate builds the tree and passes it
 * to bind, which checks every view in a fixed order and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

/** View binding of layout activity_resources (ResourcesActivity). */
public final class ActivityResourcesBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind casts the inflated view to ConstraintLayout, so
     * the layout's top view must be one.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout frameLayoutPlayer;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final ImageView playButton;
    public final ImageView pauseButton;

    private ActivityResourcesBinding(ConstraintLayout rootView, FrameLayout frameLayout,
            ConstraintLayout frameLayoutPlayer, ProgressBar progressBar, TextView titleText,
            ImageView playButton, ImageView pauseButton) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.frameLayoutPlayer = frameLayoutPlayer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResourcesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately still returns the layout root rather
        // than the parent; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_resources, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResourcesBinding bind(View rootView) {
        // id holds the id being looked up at each step, so when the block is left by a break it
        // names the view that was missing; for example, a layout without resources_player_pause
        // fails only after the other five are found, and the message reports that id.
        int id = R.id.resources_content;
        missingId: {
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) break missingId;
            id = R.id.resources_player;
            ConstraintLayout frameLayoutPlayer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutPlayer == null) break missingId;
            id = R.id.resources_player_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.resources_player_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.resources_player_play;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) break missingId;
            id = R.id.resources_player_pause;
            ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) break missingId;
            return new ActivityResourcesBinding((ConstraintLayout) rootView, frameLayout, frameLayoutPlayer,
                    progressBar, titleText, playButton, pauseButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
