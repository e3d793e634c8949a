package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the camera preview and three text views; the root ConstraintLayout is accepted but no
 * field keeps it.
 */
public final class CameraScreenBinding {
    public final CameraView cameraView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView hintText;

    public CameraScreenBinding(ConstraintLayout rootView, CameraView cameraView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText) {
        this.cameraView = cameraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
