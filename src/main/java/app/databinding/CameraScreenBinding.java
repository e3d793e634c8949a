/*
 * Inflates the camera screen layout and binds its CameraView and three text views into one object.
 * Callers either inflate, which turns the layout into views and hands the root to bind, or call
 * bind on a root they already hold. bind looks up each child by id in turn and builds the binding
 * only when all four are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

public final class CameraScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final CameraView cameraView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView hintText;

    public CameraScreenBinding(ConstraintLayout rootView, CameraView cameraView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attaching is left to
        // the next lines. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.camera_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves the id of the first absent
        // child. For example, if the camera view is found and title_text is not, id holds
        // R.id.title_text and the message names that resource.
        missingId: {
            id = R.id.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new CameraScreenBinding((ConstraintLayout) rootView, cameraView, titleText, subtitleText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
