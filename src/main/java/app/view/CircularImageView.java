package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroza.kenalan.R;

/**
 * This is a view that draws a filled circle with a border and an image centred
 * inside it. The image is scaled to fit inside the circle and tinted with the
 * border colour.
 */
public final class CircularImageView extends View
{
    /**
     * Both colours are read once at construction and are final, so later resource or theme changes
     * do not reach this view.
     */
    public final int borderColor;
    public final int backgroundColor;

    /**
     * image keeps the bitmap passed to setImage; scaledImage is what onDraw paints. It is the
     * scaled and tinted copy, or the unscaled image while imageSize is still 0.
     */
    public Bitmap image, scaledImage;
    /**
     * Starting value only; onSizeChanged replaces it with half the view width.
     */
    public float radius = 54f;
    public int padding;
    public int imageSize;

    /**
     * Creates a CircularImageView to display an image. Don't forget to call
     * {@link #setImage(Bitmap)}.
     *
     * @param context the context that the view is being created in
     */
    public CircularImageView(@NonNull Context context)
    {
        super(context);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        final Resources resources = context.getResources();
        borderColor = resources.getColor(R.color.stack_consent_form_close_btn_main_color);
        backgroundColor = resources.getColor(R.color.stack_consent_form_close_btn_background_color);
    }

    /* Tints the scaled image with the border colour */
    public final void applyColorFilter() {
        Paint p = new Paint();
        p.setColorFilter(new LightingColorFilter(borderColor, 0x00000000));
        Canvas canvas = new Canvas(scaledImage);
        canvas.drawBitmap(scaledImage, 0, 0, p);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Background and border are skipped too, so the view stays blank until an image is set.
        if (scaledImage != null)
        {
            // Circle bounds inset by padding on each side. Example: radius 108 and padding 54 give
            // a square from 54 to 162.
            final RectF rectF = new RectF(padding, padding, 2f * radius - padding, 2f * radius - padding);

            final Paint product = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

            /* Set the background */
            product.setColor(backgroundColor);
            product.setStyle(Paint.Style.FILL);
            canvas.drawArc(rectF, 0f, 360f, false, product);

            /* Draw the circular border */
            final Paint linePaint = product;
            linePaint.setColor(borderColor);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(5.0f);
            canvas.drawArc(rectF, 0f, 360f, false, linePaint);

            // Top-left corner that centres the image; imageSize / 2 is integer division. Example:
            // radius 108 and imageSize 76 give an offset of 70.
            final int offset = (int)(radius - imageSize / 2);

            /* Draw the image */
            final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawBitmap(scaledImage, offset, offset, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH)
    {
        super.onSizeChanged(w, h, oldW, oldH);
        radius = (float)w / 2;
        // radius follows the width only, while padding uses the larger side. Example: 216 x 216
        // gives radius 108, padding 54 and imageSize (int)(1.414 x 54) = 76.
        padding = Math.max(w, h) / 4;

        /* Side of the largest square that fits inside the inner circle */
        imageSize = (int)(Math.sqrt(2.0) * (radius - padding));

        /* Resize the image */
        if (image != null && imageSize > 0)
        {
            scaledImage = Bitmap.createScaledBitmap(image, imageSize, imageSize, true);
            applyColorFilter();
        }
    }

    /**
     * Sets the image that this view will display. Note this triggers a refresh
     * of the view. Pass in a null argument to leave the view blank.
     *
     * @param image image to be displayed, or null
     */
    public final void setImage(final Bitmap image)
    {
        // Before the first size change imageSize is 0, so the image is stored unscaled and
        // onSizeChanged scales it later.
        if (image != null && imageSize > 0)
        {
            this.image = image;
            scaledImage = Bitmap.createScaledBitmap(image, imageSize, imageSize, true);
            applyColorFilter();
        }
        else
        {
            this.image = image;
            scaledImage = image;
        }

        /* Repaint the view */
        postInvalidate();
    }
}
