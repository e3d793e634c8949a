/*
 * Binds the scan_qr layout: a frame root with a CameraView and two image buttons, all three
 * required and checked in bind, where every inflate path ends. Three more getters find views by id
 * from the root on each call, and getCardView returns the same camera field under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.otaliastudios.cameraview.CameraView;
import id_.norrilor.android.R;

public final class ScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView toggleButton;

  private ScanQrBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView toggleButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order camera, close, toggle, and id holds the one in progress, so a break
    // reports the first missing view; with only the toggle button absent the message names
    // scan_qr_toggle_button.
    missingId: {
      id = R.id.scan_qr_camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.scan_qr_close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scan_qr_toggle_button;
      AppCompatImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new ScanQrBinding((FrameLayout) rootView, cameraView, closeButton, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** clScanQrBase: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClScanQrBase() {
        // The views found by this getter and the next two are not checked in bind; each call
        // searches the tree again.
        return getRoot().findViewById(R.id.cl_scan_qr_base);
    }

    /** The team schedule entry: its container and its button. */
    public android.view.View getContainer() {
        return getRoot().findViewById(R.id.scan_qr_schedule_container);
    }

    public android.view.View getButton() {
        return getRoot().findViewById(R.id.scan_qr_schedule_button);
    }

    /** The camera under the name the camera toggle reads it by. */
    @NonNull
    public CameraView getCardView() {
        return cameraView;
    }
}
