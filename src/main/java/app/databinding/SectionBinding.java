/*
 * Inflates the section layout into parent, then requires three views below it: a section_root
 * ConstraintLayout, which becomes the root field, and two text views. inflate() only forwards to
 * bind().
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import id_.norrilor.android.R;

public final class SectionBinding {
  public final ConstraintLayout root;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;

  public SectionBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater, parent);
  }

  public static SectionBinding bind(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.section, parent, false);
    // The view is added before any lookup, so parent must be non-null, and it still holds the view
    // if a later lookup throws.
    parent.addView(view);
    int viewId;
    viewId = R.id.section_root;
    ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.section_root);
    if (root != null) {
      // Example: section_root found, section_title_view missing, so viewId is section_title_view
      // when the exception message is built.
      viewId = R.id.section_title_view;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.section_title_view);
      if (titleView != null) {
        viewId = R.id.section_subtitle_view;
        AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.section_subtitle_view);
        if (subtitleView != null) {
          LinearLayout root2 = (LinearLayout) view;
          // The binding's root is the inner section_root, not the inflated view.
          return new SectionBinding(root, titleView, subtitleView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
