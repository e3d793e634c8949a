/*
 * Binds participant_item, a row with a thumbnail component and name, progress and status labels,
 * to typed fields. Besides the usual inflate-and-bind path, a two-argument inflate lets callers
 * supply a parent for layout params without attaching. Three extra accessors expose the name and
 * progress labels under other names and look up a selection indicator from the root at call time.
 * Unlike the fields, that indicator is not checked by bind, so it can come back null when the
 * layout lacks it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/**
 * Instances come only from bind, and every field it checks is non-null.
 */
public final class ParticipantItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView progressLabel;

    @NonNull
    public final AppCompatTextView statusLabel;

    private ParticipantItemBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView progressLabel, @NonNull AppCompatTextView statusLabel) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.nameLabel = nameLabel;
        this.progressLabel = progressLabel;
        this.statusLabel = statusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attach.
     */
    @NonNull
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For callers that attach the row themselves: parent supplies layout params and the row is
     * returned detached.
     */
    @NonNull
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.participant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParticipantItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id set to the missing view and jumps past the return to the
        // throw.
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.name_label;
            AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.progress_label;
            AppCompatTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
            if (progressLabel == null) {
                break missingId;
            }

            id = R.id.status_label;
            AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ParticipantItemBinding((ConstraintLayout) rootView, thumbnail, nameLabel, progressLabel, statusLabel);
        }
        // For example, with status_label missing, the message ends with the full resource name of
        // R.id.status_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The name and progress texts under the names the second participant adapter reads them by. */
  public AppCompatTextView getNameText() {
    return nameLabel;
  }

  /**
   * Returns the same view as the progressLabel field.
   */
  public AppCompatTextView getProgressText() {
    return progressLabel;
  }

  /** The multi-select check of the row. */
  public android.view.View getSelectionIndicator() {
    // Searched with findViewById on every call and not stored, so repeated calls repeat the tree
    // search. Returns null if no view carries that id.
    return getRoot().findViewById(id_.norrilor.android.R.id.selectionIndicator);
  }
}
