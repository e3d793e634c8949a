/*
 * Camera frame processor that, for each frame, builds a BarcodeScanLambda holding the fragment and
 * the frame and runs it through runBlockingLoop on the thread that delivered the frame.
 */
package app.signup2;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import app.coroutines.CoroutineBuilders;

public final class FragmentCallbackAdapter implements FrameProcessor {
	public final CameraFragment fragment;

	public FragmentCallbackAdapter(CameraFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void process(Frame image) {
		CameraFragment fragment = this.fragment;
		fragment.getClass();
		CoroutineBuilders.runBlockingLoop(new BarcodeScanLambda(fragment, image, null));
	}
}
