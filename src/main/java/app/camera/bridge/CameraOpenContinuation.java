/*
 * Continuation that takes the CameraOptions produced by the previous step and forwards them as the
 * camera-opened event. The event name and options go to callback.a.b, and a c_2 carrying the
 * options is posted through this$0.A. The method then returns Tasks.e(null) as the next task in
 * the chain.
 */
package app.camera.bridge;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

import com.otaliastudios.cameraview.CameraView;

import camera.CameraOptions;

public final class CameraOpenContinuation implements SuccessContinuation {
    public final FormHost2 engine;

    public CameraOpenContinuation(FormHost2 engine) {
        this.engine = engine;
    }

    @Override
    public final Task then(Object result) {
        CameraOptions options = (CameraOptions) result;
        // A null result throws before anything is dispatched, so the callback never sees an opened
        // event without options.
        if (options == null) {
            throw new RuntimeException("Null options!");
        } else {
            CameraView.b_2 callback = (CameraView.b_2) this.engine.callback;
            Object[] logArgs = {"dispatchOnCameraOpened", options};
            callback.a.b(1, logArgs);
            callback.this$0.A.post(new com.otaliastudios.cameraview.c_2(callback, options));
            return Tasks.e(null);
        }
    }
}
