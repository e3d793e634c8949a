package app.checkin.ui;

import id_.norrilor.android.feature.common.ScanQrFragment;

/**
 * Hands each received frame to the fragment in a coroutine.
 */
public final class PostCallbackListener implements com.otaliastudios.cameraview.frame.FrameProcessor {
  public final ScanQrFragment activity;

  public PostCallbackListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  /** CameraView hands each preview frame to its frame processors here. */
  @Override
  public void process(com.otaliastudios.cameraview.frame.Frame frame) {
    onResult(frame);
  }

  public final void onResult(com.otaliastudios.cameraview.frame.Frame frame) {
    // Nothing here throttles frames: every frame is read, on CameraView's frame thread.
    new HandleFrameTask(this.activity, frame, null).invoke();
  }
}
