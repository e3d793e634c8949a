/*
 * Inflates a media player panel and binds its transport buttons, cover, title, seek bar, time
 * texts and labels. inflate resolves each child in a fixed order and throws on the first one that
 * is absent, then passes the found views to the constructor, giving the inflated root as both
 * rootView and containerLayout. The getters after getRoot return stored fields under other names,
 * so one view can be reached through several getters, such as imagePrevious through getPlayButton
 * and getImagePreviousTrack.
 */
package app.databinding;

import id_.norrilor.android.R;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps only references; it sets no listeners and reads no state from the views itself.
 */
public final class SeekBarPanelBinding {
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * The image fields are listed alphabetically, not in constructor order; the constructor's
     * argument order is what decides which view each field gets.
     */
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageCover;
    public final AppCompatImageView imageEnd;
    public final AppCompatImageView imageFavorite;
    public final AppCompatImageView imageMenu;
    public final AppCompatImageView imageNext;
    public final AppCompatImageView imagePlay;
    public final AppCompatImageView imagePrevious;
    public final AppCompatImageView imageShare;
    public final AppCompatImageView imageStart;

    /**
     * Identical to rootView for instances built by inflate; a direct constructor call may pass a
     * different layout.
     */
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView labelText1;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView labelText3;
    /**
     * The IndicatorSeekBar from com.warkiz.widget; getProgressView hands this same object out
     * typed as a ProgressBar.
     */
    public final IndicatorSeekBar progressSeekBar;

    /**
     * Two fields in one declaration; the constructor takes timeStartText before timeEndText.
     */
    public final AppCompatTextView timeEndText, timeStartText;

    public final AppCompatTextView titleText;

    /**
     * Nineteen arguments, ten of them AppCompatImageView, so a transposed image argument compiles
     * and silently rebinds a button; the order is root, start, end, play, next, previous, share,
     * favourite, title, cover, menu, container, back, seek bar, start time, end time, then labels
     * 1 to 3.
     */
    public SeekBarPanelBinding(ConstraintLayout rootView, AppCompatImageView imageStart,
                               AppCompatImageView imageEnd, AppCompatImageView imagePlay, AppCompatImageView imageNext,
                               AppCompatImageView imagePrevious, AppCompatImageView imageShare, AppCompatImageView imageFavorite,
                               AppCompatTextView titleText, AppCompatImageView imageCover, AppCompatImageView imageMenu,
                               ConstraintLayout containerLayout, AppCompatImageView imageBack,
                               IndicatorSeekBar progressSeekBar, AppCompatTextView timeStartText, AppCompatTextView timeEndText,
                               AppCompatTextView labelText1, AppCompatTextView labelText2, AppCompatTextView labelText3) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imagePlay = imagePlay;
        this.imageNext = imageNext;
        this.imagePrevious = imagePrevious;
        this.imageShare = imageShare;
        this.imageFavorite = imageFavorite;
        this.titleText = titleText;
        this.imageCover = imageCover;
        this.imageMenu = imageMenu;
        this.containerLayout = containerLayout;
        this.imageBack = imageBack;
        this.progressSeekBar = progressSeekBar;
        this.timeStartText = timeStartText;
        this.timeEndText = timeEndText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
    }

    /**
     * root only supplies layout params; the panel is returned unattached for the caller to add.
     */
    public static SeekBarPanelBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The top element must be a ConstraintLayout, as v is cast to that type for both rootView
        // and containerLayout once all lookups succeed.
        View v = inflater.inflate(R.layout.seek_bar_panel, root, false);

        // id is reassigned before each lookup so the message names the failing view; e.g. if
        // imagePlay is absent the message gives the resource name of seek_bar_panel_image_play and
        // no later view is looked up.
        int id = R.id.seek_bar_panel_image_start;
        AppCompatImageView imageStart = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_start);
        if (imageStart == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_end;
        AppCompatImageView imageEnd = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_end);
        if (imageEnd == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_play;
        AppCompatImageView imagePlay = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_play);
        if (imagePlay == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_next;
        AppCompatImageView imageNext = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_next);
        if (imageNext == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_previous;
        AppCompatImageView imagePrevious = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_previous);
        if (imagePrevious == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_share;
        AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_share);
        if (imageShare == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // This view is found under R.id.list_item_subtitle_text and cast to AppCompatImageView, so
        // the layout must keep an image view under that id or inflate throws.
        id = R.id.list_item_subtitle_text;
        AppCompatImageView imageFavorite = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.list_item_subtitle_text);
        if (imageFavorite == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // titleText is bound from R.id.list_item_value_text1; a view there that is not an
        // AppCompatTextView throws ClassCastException.
        id = R.id.list_item_value_text1;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_value_text1);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // imageCover comes from R.id.list_item_value_text2, and the cast requires an
        // AppCompatImageView under that id.
        id = R.id.list_item_value_text2;
        AppCompatImageView imageCover = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.list_item_value_text2);
        if (imageCover == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_menu;
        AppCompatImageView imageMenu = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_menu);
        if (imageMenu == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // The progress layout and the five sub layouts are required as well: inflate throws if any
        // is missing, after all the image lookups above have passed.
        id = R.id.seek_bar_panel_progress_layout;
        ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_progress_layout);
        if (progressLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_sub_layout1;
        ConstraintLayout subLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_sub_layout1);
        if (subLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_sub_layout2;
        ConstraintLayout subLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_sub_layout2);
        if (subLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_sub_layout3;
        ConstraintLayout subLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_sub_layout3);
        if (subLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_sub_layout4;
        ConstraintLayout subLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_sub_layout4);
        if (subLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_sub_layout5;
        ConstraintLayout subLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_sub_layout5);
        if (subLayout5 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_image_back;
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_image_back);
        if (imageBack == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // The view under this id must be an IndicatorSeekBar; any other class there throws
        // ClassCastException.
        id = R.id.seek_bar_panel_progress_seek_bar;
        IndicatorSeekBar progressSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_progress_seek_bar);
        if (progressSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // The start and end time views must both be AppCompatTextView, or the casts fail with
        // ClassCastException.
        id = R.id.seek_bar_panel_time_start_text;
        AppCompatTextView timeStartText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_time_start_text);
        if (timeStartText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_time_end_text;
        AppCompatTextView timeEndText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_time_end_text);
        if (timeEndText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_label_text1;
        AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_label_text1);
        if (labelText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_label_text2;
        AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_label_text2);
        if (labelText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.seek_bar_panel_label_text3;
        AppCompatTextView labelText3 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_label_text3);
        if (labelText3 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // labelText4 is required like the others, so a layout without it throws here, after every
        // other view was found.
        id = R.id.seek_bar_panel_label_text4;
        AppCompatTextView labelText4 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.seek_bar_panel_label_text4);
        if (labelText4 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // the root view also serves as the container layout
        return new SeekBarPanelBinding(
                (ConstraintLayout) v, imageStart, imageEnd, imagePlay, imageNext, imagePrevious,
                imageShare, imageFavorite, titleText, imageCover, imageMenu, (ConstraintLayout) v,
                imageBack, progressSeekBar, timeStartText, timeEndText, labelText1, labelText2,
                labelText3
        );
    }

    /**
     * Returns the inflated ConstraintLayout, the same object as containerLayout when built by
     * inflate.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** btnPlayPause: the favourite button (its icon follows the liked state). */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getBtnPlayPause() {
        // Returns the stored imageMenu field; no lookup happens, so the view is the one bound when
        // the instance was made.
        return imageMenu;
    }

    /** currentTimeText: the played time. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getCurrentTimeText() {
        // Returns labelText1; timeStartText is a separate field and is not reached through this
        // getter.
        return labelText1;
    }

    /** pauseButton: the button that pauses. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getPauseButton() {
        // Returns imageShare, so the share field and this getter address one view, and changing
        // its icon through either affects the other.
        return imageShare;
    }

    /** playButton: the button that plays. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getPlayButton() {
        // Returns imagePrevious, the same view getImagePreviousTrack returns, so a click listener
        // set through one replaces one set through the other.
        return imagePrevious;
    }

    /** progressView: the track's progress (the seek bar). */
    @NonNull
    public android.widget.ProgressBar getProgressView() {
        // Widens the IndicatorSeekBar to ProgressBar; callers that need seek-bar methods must use
        // progressSeekBar.
        return progressSeekBar;
    }

    /** The home player sheet names the previous-track button imagePreviousTrack. */
    public AppCompatImageView getImagePreviousTrack() {
        // Carries no @NonNull annotation, unlike the other aliases, though it returns the same
        // field as getPlayButton.
        return imagePrevious;
    }
}
