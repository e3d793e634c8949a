/*
 * Callable used to start the engine: it fails with CameraException(6) when no camera matches the
 * current facing, otherwise it returns whatever onStartEngine produces.
 */
package app.camera.bridge;

import com.otaliastudios.cameraview.CameraException;

import java.util.concurrent.Callable;

public final class CameraStartTask implements Callable {
    public CameraStartTask(FormHost2 host) {
        this.engine = host;
    }

    @Override
    public final Object call() {
        // The facing check runs before onStartEngine, so the engine is not started without a
        // matching camera.
        if (!this.engine.hasCameraForFacing(this.engine.getFacing())) {
            FormHost2.LOG.b(3, "onStartEngine:", "No camera available for facing", this.engine.getFacing());
            throw new CameraException(6);
        } else {
            return this.engine.onStartEngine();
        }
    }

    public final FormHost2 engine;
}
