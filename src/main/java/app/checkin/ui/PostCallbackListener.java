package app.checkin.ui;

import app.coroutines.CoroutineBuilders;
import camera.buffer.CameraFrame;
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

  public final void onResult(CameraFrame frame) {
    ScanQrFragment fragment = this.activity;
    // Nothing here throttles frames. Every frame starts a new task, even while an earlier one is
    // still running.
    CoroutineBuilders.start(new HandleFrameTask(fragment, frame, null));
  }
}
