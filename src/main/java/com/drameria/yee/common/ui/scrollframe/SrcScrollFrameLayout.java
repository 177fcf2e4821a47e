/*
 * Paints one bitmap, repeated along a single axis, under a FrameLayout's children, and shifts the
 * row by scrollOffset on every draw. onSizeChanged or setSrcBitmap prepare srcBitmap. It is an
 * RGB_565 copy scaled so its cross-axis size matches the view, and repeatCount is set to how many
 * tiles span the view, plus one. onDraw draws the lead tile at scrollOffset, then the extra tiles
 * after it, then bgColor on top. While scrolling is true, each frame posts scrollRunnable 5 ms
 * ahead.
 */
package com.drameria.yee.common.ui.scrollframe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

@Deprecated
public class SrcScrollFrameLayout extends FrameLayout {
    public boolean scrolling;

    /**
     * Shift in pixels of the lead tile along the scroll axis. Orientations 1 and 3 subtract it, so
     * the same value moves their tiles the opposite way.
     */
    public float scrollOffset;

    public Bitmap srcBitmap;

    public Drawable srcDrawable;

    public Paint paint;

    /**
     * Reused for every tile and reset before each translate, so offsets never add up.
     */
    public Matrix matrix;

    // 0 and 1 scroll vertically, 2 and 3 horizontally
    public int orientation;


    /**
     * Tiles drawn after the lead tile. For a 1000 px tall view and a 300 px tile it is 1000 / 300
     * + 1 = 4.
     */
    public int repeatCount;

    /**
     * Zero means no overlay.
     */
    public int bgColor;

    public void startScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        // Relies on getHandler, so the view must be attached.
        getHandler().postDelayed(scrollRunnable, 5);
    }

    public Runnable scrollRunnable;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(srcBitmap == null) {
            return;
        }
        // Tile length along the scroll axis, despite the name: it is the height when vertical.
        int bitWidth = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
        int srcHeight = getMeasuredHeight();
        int srcWidth = getMeasuredWidth();
        // Skips the lead tile only when scrollOffset equals minus its length. For orientation 0 or
        // 2 the tile then lies just past the start edge.
        if (scrollOffset + bitWidth != 0) {
            matrix.reset();
            switch (orientation) {
                case 0:
                    matrix.postTranslate(0, scrollOffset);
                    break;
                case 1:
                    // Orientation 1 anchors the lead tile to the bottom. A 1000 px view, a 300 px
                    // tile and offset 0 give y = 700, and later tiles stack above at 1000 - (i +
                    // 2) * 300.
                    matrix.postTranslate(0, srcHeight - bitWidth - scrollOffset);
                    break;
                case 2:
                    matrix.postTranslate(scrollOffset, 0);
                    break;
                case 3:
                    matrix.postTranslate(srcWidth - bitWidth - scrollOffset, 0);
                    break;
            }
            canvas.drawBitmap(srcBitmap, matrix, paint);
        }

        // Extra tiles are needed only while the lead tile's far edge falls short of the view's
        // end.
        if (scrollOffset + bitWidth < (isVertical()?srcHeight:srcWidth)) {
            for (int i = 0; i < repeatCount; i++) {
                matrix.reset();
                switch (orientation) {
                    case 0:
                        matrix.postTranslate(0, (i + 1) * bitWidth + scrollOffset);
                        break;
                    case 1:
                        matrix.postTranslate(0, srcHeight - (i+2) * bitWidth - scrollOffset);
                        break;
                    case 2:
                        matrix.postTranslate((i + 1) * bitWidth + scrollOffset, 0);
                        break;
                    case 3:
                        matrix.postTranslate(srcWidth - (i+2) * bitWidth - scrollOffset, 0);
                        break;
                }
                canvas.drawBitmap(srcBitmap, matrix, paint);
            }
        }
        if (bgColor != 0) {
            // Drawn after the tiles, so an opaque color hides them and a translucent one tints
            // them.
            canvas.drawColor(bgColor);
        }
        if (scrolling) {
            getHandler().postDelayed(scrollRunnable, 5);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (srcDrawable != null && srcDrawable instanceof BitmapDrawable) {
            // Skipped when GONE or zero-sized, since scaleBitmap would then ask for an empty
            // bitmap. An existing srcBitmap is kept as built.
            if (getVisibility() == GONE) {
                return;
            }
            if (w == 0 || h == 0) {
                return;
            }
            if (srcBitmap != null) {
                return;
            }
            Bitmap tempBit = ((BitmapDrawable) srcDrawable).getBitmap().copy(Bitmap.Config.RGB_565, true);
            srcBitmap = scaleBitmap(tempBit);
            int srcSize = isVertical() ? getMeasuredHeight() : getMeasuredWidth();
            int bitSize = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
            repeatCount = srcSize / bitSize + 1;
            if (!tempBit.isRecycled()) {
                tempBit.isRecycled();
                System.gc();
            }
        }
    }

    /**
     * Scaling depends on the axis, so this rebuilds the tile, from the drawable's own bitmap while
     * it is unrecycled. With no srcBitmap yet, onSizeChanged builds it later.
     */
    public void setScrollOrientation(int orientation) {
        this.scrollOffset = 0;
        this.orientation = orientation;
        if (srcBitmap != null) {
            if (srcDrawable != null && srcDrawable instanceof BitmapDrawable) {
                Bitmap temp = ((BitmapDrawable) srcDrawable).getBitmap();
                if (!temp.isRecycled()) {
                    setSrcBitmap(temp);
                } else {
                    setSrcBitmap(srcBitmap);
                }
            } else {
                setSrcBitmap(srcBitmap);
            }
        }
    }

    /**
     * Needs the view measured, because the scale and repeatCount come from the measured size.
     * Scrolling is paused for the swap and resumed if it was running.
     */
    public void setSrcBitmap(Bitmap bitmap) {
        boolean lastScrolling = scrolling;
        if (scrolling) {
            stopScroll();
        }
        Bitmap tempBit = bitmap.getConfig() != Bitmap.Config.RGB_565 ?
                bitmap.copy(Bitmap.Config.RGB_565, true) : bitmap;
        srcBitmap = scaleBitmap(tempBit);
        int srcSize = isVertical() ? getMeasuredHeight() : getMeasuredWidth();
        int bitSize = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
        repeatCount = srcSize / bitSize + 1;
        if (!bitmap.isRecycled()) {
            bitmap.isRecycled();
            System.gc();
        }
        if (!tempBit.isRecycled()) {
            tempBit.isRecycled();
            System.gc();
        }
        if (lastScrolling) {
            startScroll();
        }
    }

    /**
     * Keeps the aspect ratio and fixes the cross-axis side to the view. For example, a vertical
     * 1080 px wide view and a 540 x 300 bitmap give 1080 x 600. Integer division truncates.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int mWidth;
        int mHeight;
        if (isVertical()) {
            mWidth = getMeasuredWidth();
            mHeight = (mWidth * height) / width;
        } else {
            mHeight = getMeasuredHeight();
            mWidth = (mHeight * width) / height;
        }

        return Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);
    }

    public final boolean isVertical() {
        return orientation == 0 ||
                orientation == 1;
    }

    public void stopScroll() {
        if (!scrolling) {
            return;
        }
        scrolling = false;
        getHandler().removeCallbacks(scrollRunnable);
    }

    protected SrcScrollFrameLayout() {
        super(null);
    }
}
