/*
 * Turns resources, views and files into bitmaps, and bitmaps into bytes or JPEG files.
 * loadScaledBitmap builds on loadBitmap. decodeSampledBitmap first reads only the picture's
 * bounds, so that a large picture is shrunk while it is decoded. Each method stands alone, and
 * none keeps state between calls.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes, scales and writes bitmaps.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap loadBitmap(Context context, int resId) {
        // decodeResource gives null when the resource can't be decoded as a picture.
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * The drawable resource scaled to width x height; with circle, only the circle inside that box
     * is kept (the rest transparent).
     */
    public static Bitmap loadScaledBitmap(Context context, int resId, int width, int height, boolean circle) {
        Bitmap source = loadBitmap(context, resId);
        // A missing picture or a non-positive size returns the source as it is, which may be null,
        // instead of letting createScaledBitmap throw.
        if (source == null || width <= 0 || height <= 0) {
            return source;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        if (!circle) {
            return scaled;
        }
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills whatever shape is drawn with the scaled picture's pixels at the same
        // positions, so the circle shows that part of the picture.
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is half the shorter side: a 200 x 100 box gives a circle of radius 50 centred
        // at (100, 50), which leaves the left and right ends empty.
        new Canvas(round).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        return round;
    }

    /**
     * What the view shows, drawn over backgroundColor. With layout, the view is first measured and
     * laid out at its own size (for a view not on screen); else its current size is used. Null when
     * the view has no size.
     */
    public static Bitmap viewToBitmap(View view, int backgroundColor, Bitmap.Config config, boolean layout) {
        if (layout) {
            // UNSPECIFIED with size 0 lets the view take whatever size its content asks for.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws for a side of zero, so a view that has not been laid out gives null
        // instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // Painted first, so the see-through parts of the view show this color rather than staying
        // transparent.
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG of that quality (0-100); false when it could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, int quality) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.getParentFile();
        // If the folders can't be made, opening the stream below fails, and the method returns
        // false.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] toByteArray(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest setting; PNG ignores the quality value.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * The picture decoded at a power-of-two reduction so that neither side is over maxSize; null
     * when the file is not a picture.
     */
    public static Bitmap decodeSampledBitmap(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        // The sample size doubles until both sides fit: a 3000 x 2000 picture with maxSize 1000
        // goes 1, 2, 4 and ends at 4, giving 750 x 500. A file that is not a picture leaves the
        // bounds at -1, so the loop doesn't run and the second decode returns null.
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
