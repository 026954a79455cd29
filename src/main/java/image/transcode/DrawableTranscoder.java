/*
 * Sends a drawable resource to one of two delegate transcoders depending on the drawable's runtime
 * type. Bitmap drawables have their bitmap re-wrapped using the stored pool before being handed
 * on, GIF drawables are passed along unchanged, and any other drawable yields null.
 */
package image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link ResourceTranscoder} that transcodes {@link Drawable}s by handing {@link BitmapDrawable}s
 * and {@link GifDrawable}s to their own transcoders, depending on the type of the drawable.
 */
public final class DrawableTranscoder implements ResourceTranscoder {
    /**
     * The collaborators are stored as Object and cast only when transcode runs, so a wrong type
     * surfaces as ClassCastException there rather than at construction.
     */
    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableTranscoder(
            Object bitmapPool,
            Object bitmapDrawableTranscoder,
            Object gifDrawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapDrawableTranscoder;
        this.gifTranscoder = gifDrawableTranscoder;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        // The bitmap delegate receives a new resource built from the drawable's bitmap and the
        // pool, not the original drawable resource.
        if (drawable instanceof BitmapDrawable) {  // If 原始數據是一個bitmap的類型
            return ((ResourceTranscoder) bitmapTranscoder).transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapPool), options);
        } else if (drawable instanceof GifDrawable) { // If 原始數據是一個gifDrawable的類型
            return ((ResourceTranscoder) gifTranscoder).transcode(toTranscode, options);
        }
        return null;
    }
}
