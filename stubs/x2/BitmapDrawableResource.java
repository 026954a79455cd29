// Stand-in for Glide's bitmap-to-drawable resource (short name x2); hands on to Glide's LazyBitmapDrawableResource.
package x2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * Unlike Glide's LazyBitmapDrawableResource that it wraps, this class does not implement
 * Initializable, so Glide cannot reach initialize through it.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable> {
    private final Resource<BitmapDrawable> delegate;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.delegate = LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public BitmapDrawable get() {
        return delegate.get();
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void recycle() {
        delegate.recycle();
    }
}
