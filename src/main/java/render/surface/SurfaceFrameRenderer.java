/*
 * Creates a SurfaceTexture and a Surface over a GL texture name taken from glResources, with a
 * default buffer size from info. It draws frames with standard alpha blending. The constructor
 * builds glResources first, because the texture, the surface and frameRenderer all take that same
 * texture name. drawFrame sets fixed GL state and then passes the frame timestamp to glResources.a
 * while holding lock.
 */
package render.surface;

import I6.b_2;
import W6.d_2;
import W6.f_2;
import Z6.a_2;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

public final class SurfaceFrameRenderer {

    public static final b_2 log =
            b_2.a(SurfaceFrameRenderer.class.getSimpleName());

    public final a_2 host;

    public final Object lock = new Object();

    public d_2 glResources;

    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public f_2 frameRenderer;

    public SurfaceFrameRenderer(
            a_2 host,
            c7.b_2 info
    ) {
        this.host = host;

        glResources = new d_2();

        // SurfaceTexture attaches to the texture name passed in, so glResources must already exist
        // to supply it.
        surfaceTexture =
                new SurfaceTexture(glResources.a.c);

        // setDefaultBufferSize takes width then height, so info.r gives the width and info.s the
        // height of the buffers.
        surfaceTexture.setDefaultBufferSize(
                info.r,
                info.s
        );

        surface = new Surface(surfaceTexture);

        frameRenderer =
                new f_2(glResources.a.c);
    }

    public final void drawFrame(long timestamp) {

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        GLES20.glEnable(GLES20.GL_BLEND);

        // Blends by source alpha. Example: a fragment with alpha 0.25 yields 0.25 × source + 0.75
        // × what is already in the framebuffer.
        GLES20.glBlendFunc(
                GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA
        );

        // Calls into glResources from drawFrame are serialised on lock.
        synchronized (lock) {
            glResources.a(timestamp);
        }
    }
}
