/*
 * Wraps one inflated layout tree whose root is a LinearLayout and keeps typed references to ten of
 * its descendant views, so callers use fields instead of searching the tree. Either inflate
 * overload builds the tree from the layout resource and passes it to bind. bind looks up each
 * required view by id and builds the holder only when all ten are found; otherwise it throws,
 * naming the first missing id. getProgressView is the one view found on demand rather than stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class MinistryBinding2 implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type relies on bind's
     * cast of the root having succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ImageView imageAction;

    @NonNull
    public final TextView textSecondaryAction;

    @NonNull
    public final TextView textAction;

    @NonNull
    public final TextView textAudioAction;

    @NonNull
    public final TextView textAudioMenu;

    @NonNull
    public final TextView textAudioOption;

    @NonNull
    public final TextView btnPlayPause;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private MinistryBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageCover, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull ImageView imageAction, @NonNull TextView textSecondaryAction, @NonNull TextView textAction, @NonNull TextView textAudioAction, @NonNull TextView textAudioMenu, @NonNull TextView textAudioOption, @NonNull TextView btnPlayPause) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageAction = imageAction;
        this.textSecondaryAction = textSecondaryAction;
        this.textAction = textAction;
        this.textAudioAction = textAudioAction;
        this.textAudioMenu = textAudioMenu;
        this.textAudioOption = textAudioOption;
        this.btnPlayPause = btnPlayPause;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attach is always false
        // so that inflate returns the new root itself rather than the parent. Attaching is done by
        // hand below. Passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ministry_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of the labelled block, id still holds the missing view's id. With text_title and
        // btn_play_pause both absent, the break happens at text_title and the later lookups never
        // run.
        missingId: {
            id = R.id.image_cover;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.image_action;
            ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
            if (imageAction == null) {
                break missingId;
            }

            id = R.id.text_secondary_action;
            TextView textSecondaryAction = ViewBindings.findChildViewById(rootView, id);
            if (textSecondaryAction == null) {
                break missingId;
            }

            id = R.id.text_action;
            TextView textAction = ViewBindings.findChildViewById(rootView, id);
            if (textAction == null) {
                break missingId;
            }

            id = R.id.text_audio_action;
            TextView textAudioAction = ViewBindings.findChildViewById(rootView, id);
            if (textAudioAction == null) {
                break missingId;
            }

            id = R.id.text_audio_menu;
            TextView textAudioMenu = ViewBindings.findChildViewById(rootView, id);
            if (textAudioMenu == null) {
                break missingId;
            }

            id = R.id.text_audio_option;
            TextView textAudioOption = ViewBindings.findChildViewById(rootView, id);
            if (textAudioOption == null) {
                break missingId;
            }

            id = R.id.btn_play_pause;
            TextView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded; the cast throws ClassCastException
            // if the given root is not a LinearLayout.
            return new MinistryBinding2((LinearLayout) rootView, imageCover, textTitle, textSubtitle, imageAction, textSecondaryAction, textAction, textAudioAction, textAudioMenu, textAudioOption, btnPlayPause);
        }
        // getResourceName turns the int id into its readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** progressView: the player's track progress bar. */
    public ProgressBar getProgressView() {
        // Unlike the fields, this view is searched for on every call and is not checked by bind.
        // The result is whatever findViewById finds under the root, which is null when no view has
        // that id.
        return getRoot().findViewById(R.id.progress_view);
    }
}
