/*
 * On success of the task it is attached to, sends the camera-closed event to the engine's
 * callback. The callback is passed the event name through its a.b, then a d_2 built from the
 * callback is posted through this$0.A; the result argument is ignored.
 */
package app.camera.bridge;

import tasks.OnSuccessListener;

import com.otaliastudios.cameraview.CameraView;

public final class CameraClosedListener implements OnSuccessListener {
    public CameraClosedListener(FormHost2 engine) {
        this.engine = engine;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the engine's callback is not a CameraView.b_2.
        CameraView.b_2 callback = (CameraView.b_2) this.engine.callback;
        Object[] logArgs = {"dispatchOnCameraClosed"};
        callback.a.b(1, logArgs);
        callback.this$0.A.post(new com.otaliastudios.cameraview.d_2(callback));
    }

    public final FormHost2 engine;
}
