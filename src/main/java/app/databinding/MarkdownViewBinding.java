/*
 * Gives typed access to the views in the markdown_view layout: four text views and two inner
 * LinearLayouts under a LinearLayout root. The inflate overloads inflate the layout detached,
 * attach it if asked, and pass the root to bind. bind finds the six children in a fixed order and
 * stops at the first one that is absent. The constructor is private, so bind is the only way to
 * get an instance, and it always comes back with every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MarkdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ivIndicatorValue;
  @NonNull
  public final AppCompatTextView tvQuestionTitle;
  @NonNull
  public final AppCompatTextView tvQuestionText;
  @NonNull
  public final LinearLayout llParent;
  @NonNull
  public final LinearLayout llExplanation;
  @NonNull
  public final AppCompatTextView tvExplanation;

  private MarkdownViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView ivIndicatorValue, @NonNull AppCompatTextView tvQuestionTitle, @NonNull AppCompatTextView tvQuestionText, @NonNull LinearLayout llParent, @NonNull LinearLayout llExplanation, @NonNull AppCompatTextView tvExplanation) {
    this.rootView = rootView;
    this.ivIndicatorValue = ivIndicatorValue;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionText = tvQuestionText;
    this.llParent = llParent;
    this.llExplanation = llExplanation;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the inflated root gets no layout parameters from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be built from it. Passing false
    // keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.markdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkdownViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in field order. If both the first and the fourth ID were absent, the
      // exception would name only the first.
      id = R.id.iv_indicator_value;
      AppCompatTextView ivIndicatorValue = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorValue == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_text;
      AppCompatTextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_explanation;
      LinearLayout llExplanation = ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      AppCompatTextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another view type fails here with a
      // ClassCastException, even if all six children were found.
      return new MarkdownViewBinding((LinearLayout) rootView, ivIndicatorValue, tvQuestionTitle, tvQuestionText, llParent, llExplanation, tvExplanation);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
