/*
 * Byte-array recycler that keeps the camera device supplied with preview buffers. allocate creates
 * bufferCount arrays of bufferSize bytes and hands each one to the device, and release returns a
 * finished array to it. In both paths an array goes to the device only while the current and
 * target startup stages are both at least ENGINE.
 */
package camera.buffer;

import app.camera.bridge.CameraSession;
import frame.FrameInfo;
import spec.BufferSpec;
import app.state.StartupStage;
import app.state.TransitionStateMachine;

public final class CameraBufferRecycler extends BufferRecycler<byte[]>
{
	public final CameraSession camera;
	public final int mode;

	public CameraBufferRecycler(int bufferSpecsLen, CameraSession camera)
	{
		super(bufferSpecsLen, byte[].class);
		this.camera = camera;
		this.mode = 0;
	}

	@Override
	public final void release(Object obj, boolean poolable)
	{
		byte[] o = (byte[]) obj;
		// Arrays that are not poolable, or whose length differs from the current bufferSize (for
		// example one left from an earlier, larger frame size), are not given back to the device
		// and are left for garbage collection.
		if(poolable && (o.length == this.bufferSize))
		{
			switch(mode)
			{
				case 0:
				{
					CameraSession camera = this.camera;
					TransitionStateMachine machine = camera.machine;
					StartupStage currentStage = machine.currentStage;
					// Checking both stages keeps buffers from going to a device that has not
					// reached ENGINE or is heading below it.
					if (currentStage.isAtLeast(StartupStage.ENGINE) && machine.targetStage.isAtLeast(StartupStage.ENGINE)) {
						camera.device.addCallbackBuffer(o);
					}
					break;
				}
				default:
					// only mode 0 is ever constructed
					throw null;
			}
		}
	}

	@Override
	public final void clear()
	{
		super.clear();
		if(this.mode == 1)
		{
			throw null;
		}
	}

	/* allocate pooled buffers, submit to camera */
	@Override
	public final void allocate(int frameSize, FrameInfo frameInfo, BufferSpec formatSpecInput)
	{
		// The loop below reads bufferSize and bufferCount after the superclass allocate has run.
		super.allocate(frameSize, frameInfo, formatSpecInput);

		/* setup buffer recycler */
		int frameBytes = this.bufferSize;

		for(int c = 0; c < bufferCount; c++)
		{
			Object buffer;
			switch(this.mode)
			{
				case 0:
				{
					buffer = new byte[frameBytes];
					CameraSession camera = this.camera;
					TransitionStateMachine machine = camera.machine;
					StartupStage currentStage = machine.currentStage;
					// Before ENGINE the new array is not queued and is dropped when the iteration
					// ends, so the device starts with fewer buffers than bufferCount.
					if(currentStage.isAtLeast(StartupStage.ENGINE) && machine.targetStage.isAtLeast(StartupStage.ENGINE)) {
						camera.device.addCallbackBuffer((byte[])buffer);
					}
					break;
				}
				default:
				{
					buffer = new byte[frameBytes];
					throw null;
				}
			}
		}
	}
}
