/*
 * Wraps a decoded bitmap resource in a drawable resource that is bound to the Resources object
 * given at construction.
 */
package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import x2.BitmapDrawableResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s using
 * an {@link Resources} object.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(Resources resources) {
    this.resources = resources;
  }

  /**
   * A null input resource yields null rather than an exception; otherwise the incoming resource is
   * passed into BitmapDrawableResource together with the stored resources.
   */
  @Override
  public Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
    return toTranscode == null ? null : new BitmapDrawableResource(resources, toTranscode);
  }
}
