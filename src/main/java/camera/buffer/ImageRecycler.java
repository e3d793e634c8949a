/*
 * Recycler for Image objects that never pools them: release closes each image whatever poolable
 * says, and ignores any exception from close.
 */
package camera.buffer;

import android.media.Image;

public final class ImageRecycler extends BufferRecycler
{
	@Override
	public final void release(Object obj, boolean poolable)
	{
		try {((Image)obj).close();}
		catch(final Exception e) {}
	}

	public ImageRecycler(int bufferSpecsLen, Class srcClass)
	{
		super(bufferSpecsLen, srcClass);
	}
}
