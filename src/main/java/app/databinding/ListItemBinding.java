/*
 * Inflates a list row and binds its title, subtitle, two value texts, two label texts, two detail
 * texts, an icon and an arrow. inflate looks up each child in a fixed order, throwing on the first
 * absent one, and passes them to the constructor, whose argument order differs from the field
 * declarations. The getters after getRoot search the bound tree on each call rather than reading
 * stored fields, and getSpeedButton delegates to getShuffleButton, so the two return the same
 * view.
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

import androidx.viewbinding.ViewBindings;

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

    /**
     * Public and final, so callers may read it directly as well as through getRoot; it is the
     * inflated view itself.
     */
    public final ConstraintLayout rootView;

    /**
     * Arguments follow title, subtitle, value1, value2, icon, label1, label2, arrow, detail1,
     * detail2; many share a type, so a swapped AppCompatTextView argument still compiles and binds
     * the wrong view.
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
     * root supplies layout params only, and the row is returned unattached for the caller to add.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View v = inflater.inflate(R.layout.list_item, root, false);

        // Each block sets id before its lookup so the exception message names the view that
        // failed; e.g. a missing arrow image reports the resource name of list_item_arrow_image,
        // meaning every view checked before it was found.
        int id = R.id.list_item_title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_subtitle_text;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_value_text1;
        AppCompatTextView valueText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_value_text1);
        if (valueText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_value_text2;
        AppCompatTextView valueText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_value_text2);
        if (valueText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_icon_image;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.list_item_icon_image);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_label_text1;
        AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_label_text1);
        if (labelText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_label_text2;
        AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_label_text2);
        if (labelText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // The two sub layouts are required too: if either is absent inflate throws here, before
        // the arrow and detail lookups run.
        id = R.id.list_item_sub_layout1;
        ConstraintLayout subLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.list_item_sub_layout1);
        if (subLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_sub_layout2;
        ConstraintLayout subLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.list_item_sub_layout2);
        if (subLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_arrow_image;
        AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.list_item_arrow_image);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_detail_text1;
        AppCompatTextView detailText1 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_detail_text1);
        if (detailText1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        id = R.id.list_item_detail_text2;
        AppCompatTextView detailText2 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.list_item_detail_text2);
        if (detailText2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    v.getResources().getResourceName(id));
        }

        // Casting to ConstraintLayout throws ClassCastException if the layout's top element is
        // another type.
        return new ListItemBinding(
                (ConstraintLayout) v, titleText, subtitleText, valueText1, valueText2, iconImage,
                labelText1, labelText2, arrowImage, detailText1, detailText2
        );
    }

    /**
     * Returns the inflated view, the same object as the public rootView field.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** titleImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getTitleImage() {
        // findViewById searches the root and its descendants on every call, and its generic result
        // is cast to AppCompatImageView here, so a view of another class under title_image throws
        // ClassCastException.
        return getRoot().findViewById(R.id.title_image);
    }

    /** valueImage1: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getValueImage1() {
        // Same lookup as getTitleImage but for value_image1, again repeated on each call.
        return getRoot().findViewById(R.id.value_image1);
    }

    /** valueImage2: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getValueImage2() {
        // Uses value_image2; nothing is cached, so each call walks the tree again.
        return getRoot().findViewById(R.id.value_image2);
    }

    /** shuffleButton: the audio info sheet's shuffle button. */
    @NonNull
    public android.widget.TextView getShuffleButton() {
        // The result is cast to TextView, so any TextView subclass under shuffle_button fits,
        // buttons included.
        return getRoot().findViewById(R.id.shuffle_button);
    }

  /** speedButton: the shuffle button again, under the name the info sheet's shuffle observer draws its state on. */
  public android.widget.TextView getSpeedButton() {
    // Has no @NonNull annotation, unlike getShuffleButton, though it returns the same result.
    return getShuffleButton();
  }
}
