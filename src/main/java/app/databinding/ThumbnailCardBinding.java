/*
 * Binds the thumbnail_card layout in one step. bind() inflates it against parent without
 * attaching, then requires a ThumbnailComponent, a title, a subtitle, a caption and a divider
 * below the root, in that order, and stores them with the root. inflate() forwards to bind(), so
 * neither method ever adds the view to parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailCardBinding {
  public final ConstraintLayout root;
  public final ThumbnailComponent thumbnail;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;
  public final AppCompatTextView caption;
  public final View divider;

  public ThumbnailCardBinding(ConstraintLayout root, ThumbnailComponent thumbnail, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView caption, View divider) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.divider = divider;
  }

  public static ThumbnailCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater, parent);
  }

  public static ThumbnailCardBinding bind(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false the inflater uses parent only to build the root's layout parameters.
    View view = inflater.inflate(R.layout.thumbnail_card, parent, false);
    int viewId;

    // viewId follows each lookup; if thumbnail, title and subtitle exist but caption does not, the
    // message names thumbnail_card_caption.
    viewId = R.id.thumbnail_card_thumbnail;
    ThumbnailComponent thumbnail = (ThumbnailComponent) ViewBindings.findChildViewById(view, R.id.thumbnail_card_thumbnail);
    if (thumbnail != null) {
      viewId = R.id.thumbnail_card_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.thumbnail_card_title);
      if (title != null) {
        viewId = R.id.thumbnail_card_subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.thumbnail_card_subtitle);
        if (subtitle != null) {
          viewId = R.id.thumbnail_card_caption;
          AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.thumbnail_card_caption);
          if (caption != null) {
            viewId = R.id.thumbnail_card_divider;
            // The divider is taken as a plain View, so any view type with that id satisfies the
            // check.
            View divider = ViewBindings.findChildViewById(view, R.id.thumbnail_card_divider);
            if (divider != null) {
              // The inflated view is cast, so the layout's top view must be a ConstraintLayout.
              return new ThumbnailCardBinding((ConstraintLayout) view, thumbnail, title, subtitle, caption, divider);
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
