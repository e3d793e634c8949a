/*
 * Gives typed access to a download button, two text views and an inner ConstraintLayout in
 * member_snapshot, under a ConstraintLayout root. bind finds the four children in a fixed order
 * and throws on the first absent one. Its public constructor takes the root fourth rather than
 * first, unlike the field order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MemberSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textInput;

  @NonNull
  public final ConstraintLayout viewDataBinding;

  /**
   * The argument order differs from the field order, with the root fourth. Callers building a
   * holder by hand must keep to this order, because the two ConstraintLayout arguments would also
   * compile if swapped.
   */
  public MemberSnapshotBinding(@NonNull LinearLayout btnDownload, @NonNull AppCompatTextView textError, @NonNull AppCompatTextView textInput, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout viewDataBinding) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.textError = textError;
    this.textInput = textInput;
    this.viewDataBinding = viewDataBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.member_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSnapshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it names the first child that was not
      // found.
      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_input;
      AppCompatTextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // This is a child ConstraintLayout distinct from the root; both have the same type but are
      // found separately.
      id = R.id.view_data_binding;
      ConstraintLayout viewDataBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewDataBinding == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the cast root fourth. A root of another
      // type throws a ClassCastException.
      return new MemberSnapshotBinding(btnDownload, textError, textInput, (ConstraintLayout) rootView, viewDataBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
