/*
 * Tints colors that match a theme target color by layering an overlay color and then an accent
 * color over them. The strength comes from lum scaled by screen density. Settings come from theme
 * attributes or are passed in directly, and they are fixed after construction.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;
import app.resources2.ThemeAttrs;

/**
 * 颜色处理
 */
public class ColorConfig {
    // 叠加强调色时使用的透明度
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    // 是否启用
    public final boolean enabled;
    // 叠加色
    public final int overlayColor;
    // 强调色
    public final int accentColor;
    // 目标色
    public final int targetColor;
    // 像素密度
    public final float density;

    /**
     * 从主题属性读取配置
     */
    public ColorConfig(Context context) {
        // Unset attributes fall back to false and 0, so tinting is off by default.
        this(MaterialAttributes.resolveBoolean(context, ThemeAttrs.overlayEnabled, false),
                MaterialColors.getColor(context, ThemeAttrs.overlayColor, 0),
                MaterialColors.getColor(context, ThemeAttrs.overlayAccentColor, 0),
                MaterialColors.getColor(context, ThemeAttrs.targetColor, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ColorConfig(boolean enabled, int overlayColor, int accentColor,
                       int targetColor, float density) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.targetColor = targetColor;
        this.density = density;
    }

    public int tintIfTarget(int color, float grayLum) {
        // Other colors, or every color when disabled, are returned unchanged.
        return enabled && isTargetColor(color) ? tint(color, grayLum) : color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // 根据 lum 与像素密度计算叠加透明度，最大为 1
    public float getAlphaRatio(float lum) {
        // A lum or density of zero or below gives ratio 0, so the overlay has no effect and the
        // accent step is skipped.
        if (density <= 0 || lum <= 0) {
            return 0;
        }
        float x = lum / density;

        float a = (float) Math.log1p(x) * 4.5f;

        // Example: density 2 and lum 2 give x 1, log1p(1)·4.5 ≈ 3.12, and (3.12+2)/100 ≈ 0.051.
        float alpha = (a + 2f) / 100;

        return Math.min(alpha, 1);
    }

    public int tint(int color, float lum) {
        final float alphaRatio = getAlphaRatio(lum);

        final int alpha = Color.alpha(color);
        // The color is made opaque before blending, and its original alpha is put back at the end.
        final int wipedColor = ColorUtils.setAlphaComponent(color, 255);

        // Blend with overlay color.
        int blended = MaterialColors.layer(wipedColor, overlayColor, alphaRatio);

        // Blend with accent color.
        if (alphaRatio > 0 && accentColor != 0) {
            // The accent is layered with the fixed alpha ACCENT_ALPHA, 5.1 rounded to 5 out of
            // 255.
            int hsbColor = MaterialColors.layer(blended,
                    ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA));
            blended = hsbColor;
        }

        return ColorUtils.setAlphaComponent(blended, alpha);
    }

    public int tintTargetColor(float lum) {
        return tintIfTarget(targetColor, lum);
    }

    public final boolean isTargetColor(int color) {
        // Only the input's alpha is forced to 255, so a targetColor that isn't fully opaque never
        // matches.
        return ColorUtils.setAlphaComponent(color, 255) == targetColor;
    }
}
