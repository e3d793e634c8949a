/*
 * Camera frame processor that starts a barcode-scan coroutine for each frame it receives, with the
 * fragment and the frame as inputs. It blocks the calling thread until that coroutine completes.
 */
package app.checkin;

import app.coroutines.CoroutineBuilders;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

public final class ResultForwarder implements FrameProcessor {
    public final CameraScanFragment fragment;

    public ResultForwarder(CameraScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void process(Frame cameraFrame) {
        CoroutineBuilders.runBlocking(new BarcodeScanCoroutine(this.fragment, cameraFrame, null));
    }
}
