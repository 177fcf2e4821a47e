/*
 * Builds a rounded-rectangle or circle outline for a view and uses it to clip what was drawn and
 * to paint a border. init must run first because it reads the styled attributes and creates rect,
 * path, region and paint. updateSize stores the view size and rebuilds path and region through
 * updatePath. draw then uses path and rect, and applyStrokeColor picks a border color from the
 * view's current states for views that implement StrokeView.
 */
package com.drameria.yee.common.ui.radius;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import res.TextJumpAttributes;

import java.util.ArrayList;
import java.util.List;

import widget.StrokeView;

public class RadiusHelper {

  /**
   * Full view bounds starting at (0,0), set by updateSize; updatePath and draw read its width and
   * height.
   */
  public RectF rect;

  public boolean clipBackground;
  /**
   * 圆角半径数组。
   */
  public float[] radii = new float[8];

  public int strokeWidth;

  /**
   * 圆形属性。
   */
  public boolean isCircle = false;

  /**
   * 绘制裁切区域的路径.
   */
  public Path path;
  /**
   * 绘制裁剪rect大小的画笔.
   */
  public Paint paint;
  /**
   * 由 {@link #path} 得出的裁切区域。
   */
  public Region region;
  public OnStateChangeListener stateListener;

  public boolean useClip;

  public ColorStateList strokeColorList;
  public int strokeColor;
  public int defaultStrokeColor;

  /**
   * Xfermodes blend with pixels already on the canvas, so draw only affects content drawn before
   * it. The shared paint's mode, color and style are reset for each step.
   */
  public void draw(Canvas canvas) {
    // 绘制Stroke
    if (strokeWidth > 0) {
      // The path runs along the edge, so a stroke of 2 * strokeWidth reaches strokeWidth pixels to
      // each side of it. This band is erased first, so a translucent border color does not show
      // the content underneath.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      paint.setColor(Color.WHITE);
      paint.setStrokeWidth(2 * strokeWidth);
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawPath(path, paint);

      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
      paint.setColor(strokeColor);
      paint.setStyle(Paint.Style.STROKE);
      // The outer half of this stroke lies outside the path and is removed by the clipping below.
      // For example, strokeWidth 4 draws an 8 pixel stroke, and 4 pixels of it remain inside the
      // outline.
      canvas.drawPath(path, paint);
    }

    // 通过Xfermode裁剪内容
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);

    // On API 27 and below, DST_IN keeps only the pixels inside the filled path. Newer versions
    // instead erase the full rect minus the path with DST_OUT; for a 100 by 100 circle, that
    // erases the four corners outside the circle.
    if (Build.VERSION.SDK_INT <= 27) {
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      canvas.drawPath(path, paint);
    } else {
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

      Path waitDelPath = new Path();
      waitDelPath.addRect(0, 0, (int) rect.width(), (int) rect.height(), Path.Direction.CW);
      waitDelPath.op(path, Path.Op.DIFFERENCE);

      canvas.drawPath(waitDelPath, paint);
    }
  }

  /**
   * 重建 {@link #path} 的内容。
   */
  public void updatePath(View view) {
    // View的宽高
    int w = (int) rect.width();
    int h = (int) rect.height();

    // 绘制路径，使用RectF的好处是可以保留小数
    RectF generalizedRect = new RectF();
    // The outline is inset by the view's padding, so a 200 by 100 view with padding 10 gives the
    // rect (10,10)-(190,90).
    generalizedRect.left = view.getPaddingLeft();
    generalizedRect.top = view.getPaddingTop();
    generalizedRect.right = w - view.getPaddingRight();
    generalizedRect.bottom = h - view.getPaddingBottom();

    path.reset();

    if (isCircle) {
      // 取短边的一半
      float radius = generalizedRect.width() >= generalizedRect.height() ?
              generalizedRect.height() / 2 : generalizedRect.width() / 2;
      // The radius is half the shorter padded side, but the center is the full view's center,
      // found by integer division. Example: w 201 and h 100 with no padding give radius 50 and
      // center (100,50).
      PointF centerPoint = new PointF(w / 2, h / 2);

      if (Build.VERSION.SDK_INT <= 27) {
        path.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
        path.moveTo(0, 0);
        path.moveTo(w, h);
      } else {
        path.moveTo(generalizedRect.left, centerPoint.y - radius);
        // The y argument reduces to centerPoint.y, because the radius is subtracted and then added
        // back.
        path.addCircle(centerPoint.x, centerPoint.y - radius + radius, radius, Path.Direction.CW);
      }
    } else {
      // 添加圆角矩形到 Path 中
      path.addRoundRect(generalizedRect, radii, Path.Direction.CW);
    }
    // 创建 Region 对象来使用矩形和 Path 来计算其边界
    Region region = new Region(
            (int) generalizedRect.left, (int) generalizedRect.top,
            (int) generalizedRect.right, (int) generalizedRect.bottom);

    // 从 Path 和矩形边界构造一个该区域的 Region
    this.region.setPath(path, region);
  }

  public void updateSize(View view, int width, int height) {
    // rect must hold the new size before updatePath runs, because updatePath reads its width and
    // height.
    rect.set(0, 0, width, height);
    updatePath(view);
  }

  public void applyStrokeColor(View view) {
    if (view instanceof StrokeView) {
      List<Integer> states = new ArrayList<>();

      if (view instanceof Checkable) {
        states.add(android.R.attr.state_checkable);
        if (((Checkable) view).isChecked()) {
          states.add(android.R.attr.state_checked);
        }
      }
      if (view.isEnabled()) {
        states.add(android.R.attr.state_enabled);
      }
      if (view.isFocused()) {
        states.add(android.R.attr.state_focused);
      }
      if (view.isPressed()) {
        states.add(android.R.attr.state_pressed);
      }
      if (view.isHovered()) {
        states.add(android.R.attr.state_hovered);
      }
      if (view.isSelected()) {
        states.add(android.R.attr.state_selected);
      }
      if (view.isActivated()) {
        states.add(android.R.attr.state_activated);
      }
      if (view.hasWindowFocus()) {
        states.add(android.R.attr.state_window_focused);
      }
      // A missing or non-stateful color list changes nothing, so the view keeps its earlier color.
      // When no entry matches the collected states, defaultStrokeColor is used.
      if (strokeColorList != null && strokeColorList.isStateful()) {
        int[] stateSet = new int[states.size()];
        for (int i = 0; i < states.size(); ++i) {
          stateSet[i] = states.get(i);
        }
        int color = strokeColorList.getColorForState(stateSet, defaultStrokeColor);
        ((StrokeView) view).setStrokeColor(color);
      }
    }
  }

  public void init(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, TextJumpAttributes.radiusAttrs);

    isCircle = a.getBoolean(TextJumpAttributes.isCircle, false);

    strokeColorList = a.getColorStateList(TextJumpAttributes.strokeColor);
    if (strokeColorList != null) {
      strokeColor = strokeColorList.getDefaultColor();
      defaultStrokeColor = strokeColorList.getDefaultColor();
    } else {
      strokeColor = Color.WHITE;
      defaultStrokeColor = Color.WHITE;
    }

    strokeWidth = a.getDimensionPixelSize(TextJumpAttributes.strokeWidth, 0);
    clipBackground = a.getBoolean(TextJumpAttributes.clipBackground, false);

    // 圆角半径
    int radius = a.getDimensionPixelSize(TextJumpAttributes.radius, 0);
    // Each corner falls back to the shared radius attribute, so radius 8 with only topLeftRadius
    // 16 gives corners 16, 8, 8, 8.
    int topLeft = a.getDimensionPixelSize(TextJumpAttributes.topLeftRadius, radius);
    int topRight = a.getDimensionPixelSize(TextJumpAttributes.topRightRadius, radius);
    int bottomLeft = a.getDimensionPixelSize(TextJumpAttributes.bottomLeftRadius, radius);
    int bottomRight = a.getDimensionPixelSize(TextJumpAttributes.bottomRightRadius, radius);

    a.recycle();

    // Each corner fills an x slot and a y slot, clockwise from top-left, in the layout
    // Path.addRoundRect reads. The example above gives {16,16,8,8,8,8,8,8}.
    radii[0] = radii[1] = topLeft;
    radii[2] = radii[3] = topRight;
    radii[4] = radii[5] = bottomRight;
    radii[6] = radii[7] = bottomLeft;

    rect = new RectF();
    path = new Path();
    region = new Region();
    paint = new Paint();
    paint.setColor(Color.WHITE);
    paint.setAntiAlias(true);
  }

  public interface OnStateChangeListener {

    void onStateChanged(View v, boolean start);
  }
}
