/*
 * Shows a before/after comparison split by a vertical line at progressX. The superclass draws the
 * view's own image; on top, an offscreen layer draws a cached overlay bitmap inside a rounded
 * clip, then XORs a white rectangle from the left edge to progressX, which removes the overlay
 * there. progressX is set by touch while canTouch is true, or by an endless animator that sweeps 0
 * up to a peak and back. Starting an animation blocks touch until the animator is ended. The view
 * ends the animator on detach and restarts it on the next attach.
 */
package com.module.paint.ui.view.xfer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.util.ScreenUtils;

import image.BitmapUtils;

import app.res4.ColorRes;

/**
 * 功能
 * 1、支持自动创建原图和结果图的过渡动画
 * 2、支持根据setCanTouch状态操作进度条
 * 3、支持动画时长设置
 */
public class PXferView extends PXferBaseView implements View.OnTouchListener {
    //透明区域，镂空所用
    public Paint xferPaint;
    /**
     * Reused on every draw, first for the rounded clip and then for the split rectangle.
     */
    public Path clipPath = new Path();
    /**
     * Split position in pixels from the left edge; at 0 nothing is cut and no bar or labels are
     * drawn.
     */
    public int progressX = 0;

    public boolean canTouch = true;//默认可以滑动
    /**
     * While true, animator updates are ignored, so progressX stays where it is.
     */
    public boolean dismiss = false;//默认显示效果图
    public boolean loop = false;//默认不自动开始动画
    public boolean drawBar = true; //是否绘制进度条
    /**
     * Set on detach when an animator was running, and consumed on the next attach.
     */
    private boolean restartOnAttach = false;


    public Bitmap bitmap;//用于镂空
    public Bitmap bitmapBar;//滑动条图片
    /**
     * At most one is held; every start or dismiss ends the previous one first.
     */
    public ValueAnimator progressAnimator;

    /**
     * Fraction of the width the sweep reaches: 0.5 on a 1000 px view peaks at 500.
     */
    public float animPercent = 1.0f;//默认默认全屏开启动画
    public int duration = 6000; //默认动画时间
    public boolean reverse = false; //是否反向动画
    public Paint textPaint;
    public int textWidth = 0;
    public int roundRadius = ScreenUtils.dp2px(16);
    public int barHeight = ScreenUtils.dp2px(30);

    public boolean isCircle;//是否圆形
    public RectF drawRect;//画布区域复用
    public int paintColor;


    public PXferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        xferPaint = new Paint();
        xferPaint.setAntiAlias(false);
        // In XOR mode, where the rectangle and opaque overlay pixels overlap, both are cleared.
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        xferPaint.setColor(Color.WHITE);
        this.setOnTouchListener(this);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtils.dp2px(16));
        // One measured width is used to place both labels.
        textWidth = (int) textPaint.measureText("生成前");

        setIsCircle(false);//默认是矩形
    }


    /**
     *功能：绘制图片
     */
    private Bitmap getBitmap() {
        // Scaled to the view size only when the width is known; an unscaled load made before
        // layout stays cached until setImage replaces it.
        if (bitmap == null) {
            if (viewWidth > 0) {
                bitmap = BitmapUtils.loadScaledBitmap(getContext(), ColorRes.xferImage, viewWidth, viewHeight, isCircle);
            } else {
                bitmap = BitmapUtils.loadBitmap(getContext(), ColorRes.xferImage);
            }
        }
        return bitmap;
    }


    /**
     *功能：滑动条图片
     */
    private Bitmap getBitmapBar() {
        if (bitmapBar==null){
            // Loaded once at cornerRadius width and viewHeight plus barHeight tall, using the
            // height at the first draw.
            bitmapBar =BitmapUtils.loadScaledBitmap(getContext(),ColorRes.barImage,cornerRadius,viewHeight+barHeight,false);
        }
        return bitmapBar;
    }

    private RectF getRectF(){
        if (drawRect==null){
            // Built from the size at first use and reused on every later draw.
            drawRect = new RectF(0, 0, viewWidth, viewHeight);
        }
        return drawRect;
    }

    /**
     *功能：设置背景框
     */
    public void showImageResource(int resBg, int resId) {
        if (viewWidth > 0) {
            bitmap = getBitmap();
        }
        setImageResource(resId);
    }

    @Override
    public void onSizeReady() {
    }

    public void startLoop() {//开启动画，可自动
        setIsLoop(true);
        setDismiss(false);
        // false means progressX follows the animated value directly, not mirrored.
        setReverseAndStart(false);
    }

    public void stopAndDismiss() {//停止动画，展示原图
        setIsLoop(false);
        setDismiss(true);
    }


    /**
     *功能：是否需要循环动画
     */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setIsCircle(boolean isCircle) {
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
        if (progressAnimator != null) {//清除动画
            // end() triggers the end listener, which sets canTouch back to true.
            progressAnimator.end();
            progressAnimator = null;
        }
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setDuration(int time) {
        this.duration = time;
    }

    public void setIsDrawBar(boolean isDrawBar) {
        this.drawBar = isDrawBar;
    }

    /**
     *功能：设置图片
     */
    public void setImage(Bitmap bitmap) {
        Bitmap scaleBitmap = imaging.BitmapScaler.scale(bitmap, viewWidth, viewHeight);
        this.bitmap = scaleBitmap;
    }

    /**
     *功能：设置是否反向动画并开始
     */
    public void setReverseAndStart(boolean reverse) {
        this.reverse = reverse;
        // Before layout the width is 0, so the start is posted to run later; if the width is still
        // 0 then, startAnimation does nothing.
        if (viewWidth <= 0) {
            post(this::startAnimationPost);
        } else {
            startAnimation();
        }
    }

    private void startAnimationPost() {
        startAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach) {
            restartOnAttach = false;
            setReverseAndStart(reverse);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remembers whether an animation was running so attach can restart it with the same
        // reverse flag.
        restartOnAttach = progressAnimator != null;
        if (progressAnimator != null) {
            progressAnimator.end();
            progressAnimator = null;
        }
        super.onDetachedFromWindow();
    }


    public void setPaintColor(int color) {
        this.paintColor = color;
        textPaint.setColor(color);
    }

    /**
     *功能：动画
     */
    public final void startAnimation() {
        if (viewWidth <= 0) {
            return;
        }
        if (this.progressAnimator != null) {//清除上个动画
            this.progressAnimator.end();
            this.progressAnimator = null;
        }
        canTouch = false;//滑动期间，不允许滑动
        // 0 up to the peak and back to 0; with an infinite REVERSE repeat it never ends by itself,
        // so touch stays off until end() is called.
        progressAnimator = ObjectAnimator.ofInt(0, (int) (viewWidth * animPercent), 0);
        progressAnimator.setDuration(duration);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                canTouch = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        progressAnimator.start();
    }

    /**
     *功能：根据动画进度更新位置
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        if (dismiss) {
            return;
        }
        int mProgress = (int) animation.getAnimatedValue();
        // Skips the redraw when the value has not changed.
        if (mProgress == progressX) {
            return;
        }
        if (reverse) {
            // Mirrors the sweep: 200 on a 1000 px width gives 800.
            progressX = viewWidth - mProgress;
        } else {
            progressX = mProgress;
        }
        invalidate();
    }


    /**
        *功能：画布绘制
    */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth<=0){
            return;
        }
        // The offscreen layer keeps the XOR pass to the overlay, leaving the superclass drawing
        // under it untouched.
        canvas.saveLayerAlpha(0, 0, viewWidth, viewHeight, 0xFF);

        clipPath.reset();
        clipPath.addRoundRect(getRectF(),roundRadius,roundRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // The overlay is stretched to fill the whole view rectangle.
        canvas.drawBitmap(getBitmap(), null,getRectF(), xferPaint);

        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(progressX, 0);
        clipPath.lineTo(progressX, viewHeight);
        clipPath.lineTo(0, viewHeight);
        clipPath.close();

        canvas.drawPath(clipPath, xferPaint);//覆盖
        if (progressX > 0 && drawBar && getBitmapBar() != null) {
            // Centres the bar image on the split line.
            int left = progressX -getBitmapBar().getWidth()/2;
            canvas.drawBitmap(getBitmapBar(), left, -barHeight/2f, textPaint);
            // Places the after label one text width left of the bar, and the before label just
            // right of the bar's left edge, both on the vertical middle.
            canvas.drawText("生成后", left - textWidth, viewHeight / 2f, textPaint);
            canvas.drawText("生成前", left+ textWidth/5f, viewHeight / 2f, textPaint);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (canTouch) {
            // The view-relative X becomes the split position. The event is consumed only while touch
            // is enabled.
            progressX = (int) event.getX();
            invalidate();
            return true;
        }
        return false;
    }

    /**
     *功能：动画执行百分比
     */
    public void setAnimPercent(float percent) {
        this.animPercent = percent;
    }

}
