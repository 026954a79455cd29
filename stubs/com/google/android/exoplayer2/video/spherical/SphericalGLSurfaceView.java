// Stand-in for ExoPlayer's SphericalGLSurfaceView (not served by Maven Central): a GL surface view whose posted step asks for a new frame.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    /**
     * Sets no renderer, unlike ExoPlayer's view, whose constructor installs one.
     */
    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Asks the view to draw a new frame. */
    public static void b(SphericalGLSurfaceView view) {
        view.requestRender();
    }
}
