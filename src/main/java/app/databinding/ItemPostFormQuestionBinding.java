/*
 * Wraps the views of one question row from item_post_form_question: a LinearLayout root holding
 * title, content and status text views. Either inflate overload creates the row and hands it to
 * bind. bind fails fast with the name of the first id it cannot find, so a layout change that
 * drops one of these ids surfaces when the row is bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/item_post_form_question.xml, written as the view-binding generator writes it.
 */
public final class ItemPostFormQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView title;

  public final AppCompatTextView content;

  public final AppCompatTextView status;

  private ItemPostFormQuestionBinding(LinearLayout root, AppCompatTextView title, AppCompatTextView content, AppCompatTextView status) {
    this.rootView = root;
    this.title = title;
    this.content = content;
    this.status = status;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPostFormQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPostFormQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by hand afterwards, so a
    // caller that passes true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_post_form_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPostFormQuestionBinding bind(View rootView) {
    int id;
    // Lookups run title, then content, then status. id is rewritten before each one, so on a break
    // it names exactly the view that was absent.
    missingId: {
      id = R.id.item_post_form_question_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_post_form_question_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_post_form_question_status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemPostFormQuestionBinding((LinearLayout) rootView, title, content, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
