/*
 * Inflates the thumbnail_detail layout, requiring a ThumbnailComponent and four text views under a
 * ConstraintLayout root, and throws naming the first id it cannot find. The three-argument inflate
 * binds before it attaches, and getTitle exposes the fourth text under one screen's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailDetailBinding {
  public final ConstraintLayout root;

  public final ThumbnailComponent thumbnail;

  public final AppCompatTextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * text1 is typed AppCompatTextView while text2..text4 are plain TextView, so only text1 offers
   * the AppCompat-specific methods without a cast.
   */
  public ThumbnailDetailBinding(ConstraintLayout root,
      ThumbnailComponent thumbnail, AppCompatTextView text1,
      TextView text2, TextView text3, TextView text4) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  public static ThumbnailDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // An absent view throws here, before parent.addView, so parent is only touched once binding
    // has succeeded. parent must be non-null when attachToParent is true.
    ThumbnailDetailBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  public static ThumbnailDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.thumbnail_detail, parent, false);
    int id;
    // The lookup order is thumbnail, then text1 to text4. If text2 and text4 are both absent, the
    // message names thumbnail_detail_text2.
    missingId: {
      id = R.id.thumbnail_detail_thumbnail;
      ThumbnailComponent thumbnail = (ThumbnailComponent) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_detail_text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.thumbnail_detail_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.thumbnail_detail_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.thumbnail_detail_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a wrong root type shows as
      // ClassCastException rather than as a missing-view message.
      return new ThumbnailDetailBinding((ConstraintLayout) rootView, thumbnail, text1, text2,
          text3, text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The family member row's name: the fifth view (text1 holds the role, text2 the parents, text3 stays free). */
    public TextView getTitle() {
        return text4;
    }
}
