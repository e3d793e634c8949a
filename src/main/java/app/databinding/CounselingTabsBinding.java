/*
 * Inflates the counseling_tabs layout and exposes its two tab text views. Both inflate overloads
 * end in bind. bind looks each tab up by ID beneath the root and builds the binding only when both
 * are found; otherwise it throws, naming the first missing ID.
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

public final class CounselingTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView personalTab;

  @NonNull
  public final AppCompatTextView otherTab;

  private CounselingTabsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView personalTab, @NonNull AppCompatTextView otherTab) {
    this.rootView = rootView;
    this.personalTab = personalTab;
    this.otherTab = otherTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselingTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselingTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. Attaching is
    // done separately below, so calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.counseling_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounselingTabsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.counseling_tabs_personal_tab;
      AppCompatTextView personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.counseling_tabs_other_tab;
      AppCompatTextView otherTab = ViewBindings.findChildViewById(rootView, id);
      if (otherTab == null) {
        break missingId;
      }

      return new CounselingTabsBinding((LinearLayout) rootView, personalTab, otherTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
