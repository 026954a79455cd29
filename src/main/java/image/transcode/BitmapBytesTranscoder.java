package image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using a given
 * {@link Bitmap.CompressFormat} and quality.
 * 使用特定的壓縮名稱和品質  轉換bitmap 到bytes的 Class
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  /**
   * Quality is passed to Bitmap.compress unchanged; for JPEG it runs 0 to 100, and JPEG output
   * drops any alpha channel.
   */
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  /**
   * Constructs an {@link BitmapBytesTranscoder} that writes bitmap in jpeg format with quality 100.
   * 使用jpeg格式,100品質 寫bimap
   */
  public BitmapBytesTranscoder() {
    this.compressFormat = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    //新建一個位元組碼流
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, os);
    // The input resource is recycled once its bytes are written, so callers must not use it after
    // transcode returns.
    toTranscode.recycle();
    // 建立編碼過後的新資源
    return new BytesResource(os.toByteArray());
  }
}
