package app.checkin.ui;

import app.coroutines.CoroutineBuilders;
import camera.buffer.CameraFrame;
import camera.buffer.FrameCallback;
import id_.norrilor.android.feature.common.ScanQrFragment;

/**
 * Hands each received frame to the fragment in a coroutine.
 */
public final class PostCallbackListener implements FrameCallback {
  public final ScanQrFragment activity;

  public PostCallbackListener(ScanQrFragment activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onResult(CameraFrame frame) {
    ScanQrFragment fragment = this.activity;
    // Nothing here throttles frames. Every frame starts a new task, even while an earlier one is
    // still running.
    CoroutineBuilders.start(new HandleFrameTask(fragment, frame, null));
  }
}
