/*
 * Inflates the image_detail layout and requires an image, a container and three text views beneath
 * its ConstraintLayout root. The two-argument inflate does the lookups and throws on the first id
 * it cannot find; the three-argument form wraps it and attaches only afterwards. Getters give the
 * three texts the names one screen uses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ImageDetailBinding {
  public final ConstraintLayout root;

  public final ImageView image;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public ImageDetailBinding(ConstraintLayout root, ImageView image,
      AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3) {
    this.root = root;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  public static ImageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attach false lets parent supply layout parameters while the inflater
    // returns the inflated root itself, which the lookups below search.
    View rootView = inflater.inflate(R.layout.image_detail, parent, false);
    int id;
    // Each step stores the id before its lookup, so a break carries out the exact id that was not
    // found.
    missingId: {
      id = R.id.image_detail_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is only required to be present; it is not kept.
      id = R.id.image_detail_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_detail_text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.image_detail_text2;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.image_detail_text3;
      AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a ConstraintLayout; any other type
      // throws ClassCastException after all five views were found.
      return new ImageDetailBinding((ConstraintLayout) rootView, image, text1, text2, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The generated three-argument form: inflates, then adds the root to parent when asked. */
  public static ImageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Because binding comes first, an incomplete layout throws before anything is added to parent.
    // With attachToParent true, parent must not be null.
    ImageDetailBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  /** The next-gen list rows' names for the three texts: title (grade), caption (group), subtitle (church | age | day, time). */
  public AppCompatTextView getTitle() {
    return text1;
  }

  public AppCompatTextView getCaption() {
    return text2;
  }

  public AppCompatTextView getSubtitle() {
    return text3;
  }
}
