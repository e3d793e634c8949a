package app.signup2;

import camera.buffer.CameraFrame;
import buffer.FrameListener;

import app.coroutines.CoroutineBuilders;

public final class FragmentCallbackAdapter implements FrameListener {
	public final CameraFragment fragment;

	public FragmentCallbackAdapter(CameraFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onFrame(CameraFrame image) {
		CameraFragment fragment = this.fragment;
		fragment.getClass();
		// Each camera frame is passed with the fragment to a barcode scan run through
		// runBlockingLoop.
		CoroutineBuilders.runBlockingLoop(new BarcodeScanLambda(fragment, image, null));
	}
}
