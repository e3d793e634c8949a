package app.checkin;

import app.coroutines.CoroutineBuilders;

import camera.buffer.CameraFrame;
import camera.buffer.CameraFrameCallback;

public final class ResultForwarder implements CameraFrameCallback {
    public final CameraScanFragment fragment;

    public ResultForwarder(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFrame(CameraFrame cameraFrame) {
        // Every frame starts its own BarcodeScanCoroutine; no frames are dropped or throttled
        // here.
        CoroutineBuilders.execute(new BarcodeScanCoroutine(this.fragment, cameraFrame, null));
    }
}
