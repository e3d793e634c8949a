package app.databinding;

import id_.norrilor.android.R;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a list item layout. inflate finds each one once and stops at the first one
 * that is missing.
 */
public final class ListItemBinding {

    public final AppCompatTextView detailText1;

    public final AppCompatTextView detailText2;

    public final AppCompatImageView arrowImage;

    public final AppCompatTextView labelText1;

    public final AppCompatTextView labelText2;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView valueText2;

    public final AppCompatTextView valueText1;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and many text views share a type, so a swapped pair compiles and
     * binds the wrong text. Keep this order in step with the call in inflate.
     */
    public ListItemBinding(ConstraintLayout rootView, AppCompatTextView titleText,
                           AppCompatTextView subtitleText, AppCompatTextView valueText1,
                           AppCompatTextView valueText2, AppCompatImageView iconImage,
                           AppCompatTextView labelText1, AppCompatTextView labelText2,
                           AppCompatImageView arrowImage, AppCompatTextView detailText1,
                           AppCompatTextView detailText2) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.iconImage = iconImage;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.arrowImage = arrowImage;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
    }

    /**
     * root only supplies layout parameters and the view is not attached, so the caller adds
     * rootView to its parent. Unlike LinearFormBinding, there is no attach flag.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View v = inflater.inflate(2131558530, root, false);

        // id is assigned before each lookup so the NullPointerException message names the missing
        // view. The first missing view ends inflation.
        int id = 2131362029;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362029);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362154;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362154);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362188;
        AppCompatTextView valueText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362188);
        if (valueText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362189;
        AppCompatTextView valueText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362189);
        if (valueText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362221;
        // The icon and arrow lookups cast to AppCompatImageView, so the layout must declare image
        // views for these ids or a ClassCastException is thrown.
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131362221);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362263;
        AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362263);
        if (labelText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362264;
        AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131362264);
        if (labelText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362811;
        ConstraintLayout subLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(v, 2131362811);
        if (subLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131362812;
        ConstraintLayout subLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(v, 2131362812);
        if (subLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131364021;
        AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(v, 2131364021);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131366412;
        AppCompatTextView detailText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131366412);
        if (detailText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = 2131366413;
        AppCompatTextView detailText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, 2131366413);
        if (detailText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // The root is cast to ConstraintLayout, so the layout's top element must be one.
        return new ListItemBinding(
                (ConstraintLayout) v, titleText, subtitleText, valueText1, valueText2, iconImage,
                labelText1, labelText2, arrowImage, detailText1, detailText2
        );
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** titleImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getTitleImage() {
        return getRoot().findViewById(R.id.title_image);
    }

    /** valueImage1: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getValueImage1() {
        return getRoot().findViewById(R.id.value_image1);
    }

    /** valueImage2: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getValueImage2() {
        return getRoot().findViewById(R.id.value_image2);
    }

    /** shuffleButton: the audio info sheet's shuffle button. */
    @NonNull
    public android.widget.TextView getShuffleButton() {
        return getRoot().findViewById(R.id.shuffle_button);
    }

  /** speedButton: the shuffle button again, under the name the info sheet's shuffle observer draws its state on. */
  public android.widget.TextView getSpeedButton() {
    return getShuffleButton();
  }
}
