package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class DashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView positionText;

    @NonNull
    public final AppCompatTextView pendingLabel;

    @NonNull
    public final AppCompatImageView moreButton;

    private DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView positionText, @NonNull AppCompatTextView pendingLabel, @NonNull AppCompatImageView moreButton) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.positionText = positionText;
        this.pendingLabel = pendingLabel;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.thumbnail;
            ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.position_text;
            AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.pending_label;
            AppCompatTextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
            if (pendingLabel == null) {
                break missingId;
            }

            id = R.id.more_button;
            AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            return new DashboardBinding((ConstraintLayout) rootView, thumbnail, nameText, positionText, pendingLabel, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
