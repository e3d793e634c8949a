/*
 * Callable that defers to the engine's changeCameraState and returns its result unchanged, so the
 * change runs wherever the callable is executed.
 */
package app.camera.bridge;

import java.util.concurrent.Callable;

public final class CameraStateTask implements Callable {
    public CameraStateTask(FormHost2 engine) {
        this.engine = engine;
    }

    @Override
    public final Object call() {
        return this.engine.changeCameraState();
    }

    public final FormHost2 engine;
}
