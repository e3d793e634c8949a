package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ToolbarBinding;
import id_.norrilor.android.R;

/** The inbox screen: the toolbar and the frame its list fragment goes in. */
public final class InboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding includedContent;

    @NonNull
    public final FrameLayout frameInbox;

    /** The toolbar include under the name the older inbox screen reads it. */
    @NonNull
    public final ToolbarBinding toolbar;

    private InboxBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includedContent, @NonNull FrameLayout frameInbox) {
        this.rootView = rootView;
        this.includedContent = includedContent;
        this.frameInbox = frameInbox;
        this.toolbar = includedContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.inbox_included_content;
            View includedContentView = ViewBindings.findChildViewById(rootView, id);
            if (includedContentView == null) {
                break missingId;
            }
            ToolbarBinding includedContent = ToolbarBinding.bind(includedContentView);

            id = R.id.frame_inbox;
            FrameLayout frameInbox = ViewBindings.findChildViewById(rootView, id);
            if (frameInbox == null) {
                break missingId;
            }

            return new InboxBinding((LinearLayout) rootView, includedContent, frameInbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** image: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getImage() {
        return getRoot().findViewById(R.id.image);
    }

    /** title: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTitle() {
        return getRoot().findViewById(R.id.title);
    }

    /** date: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getDate() {
        return getRoot().findViewById(R.id.date);
    }

    /** description: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getDescription() {
        return getRoot().findViewById(R.id.description);
    }

    /** type: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getType() {
        return getRoot().findViewById(R.id.type);
    }
}
