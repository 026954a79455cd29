// Stand-in for Android-Image-Cropper's CropImageActivity: crops the image to the requested ratio and size and returns the saved crop.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crops at once with no screen: the library's activity shows the image and lets the user
        // move the crop area, while this stub always takes the largest centred area of the ratio.
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImageOptions options = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) options = new CropImageOptions();
        Rect rect = new Rect();
        Intent data = new Intent();
        try {
            // The library's activity opens an image picker when no source is given; this stub
            // returns the error result.
            if (source == null) throw new IOException("No image to crop");
            Uri output = crop(source, options, rect);
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(source, output, null, rect.left, rect.top, rect.right, rect.bottom));
            setResult(RESULT_OK, data);
        } catch (IOException | RuntimeException e) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new CropImage.ActivityResult(source, null, e, rect.left, rect.top, rect.right, rect.bottom));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }

    private Uri crop(Uri source, CropImageOptions options, Rect rect) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Failed to decode image: " + source);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int cropWidth = width, cropHeight = height;
        if (options.fixAspectRatio) {
            // the largest rectangle of the requested ratio that fits, centred
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                cropWidth = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
            } else {
                cropHeight = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
            }
        }
        rect.set((width - cropWidth) / 2, (height - cropHeight) / 2, 0, 0);
        rect.right = rect.left + cropWidth;
        rect.bottom = rect.top + cropHeight;
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, cropWidth, cropHeight);
        cropped = resize(cropped, options);
        // Always JPEG at quality 90 in the cache; the library's options also set the output file,
        // format and quality.
        File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("Failed to save " + file);
        }
        return Uri.fromFile(file);
    }

    private static Bitmap resize(Bitmap bitmap, CropImageOptions options) {
        int reqWidth = options.outputRequestWidth, reqHeight = options.outputRequestHeight;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (reqWidth <= 0 || reqHeight <= 0) return bitmap;
        switch (options.outputRequestSizeOptions) {
            case SAMPLING: {
                // halves the size until it is within the requested one, as decoding with a sample size does
                int sample = 1;
                while (width / sample > reqWidth || height / sample > reqHeight) sample *= 2;
                return sample == 1 ? bitmap : Bitmap.createScaledBitmap(bitmap, Math.max(1, width / sample), Math.max(1, height / sample), true);
            }
            case RESIZE_INSIDE:
            case RESIZE_FIT: {
                if (options.outputRequestSizeOptions == CropImageView.RequestSizeOptions.RESIZE_INSIDE
                        && width <= reqWidth && height <= reqHeight) return bitmap;
                float scale = Math.min((float) reqWidth / width, (float) reqHeight / height);
                return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            case RESIZE_EXACT:
                return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
            default:
                return bitmap;
        }
    }
}
