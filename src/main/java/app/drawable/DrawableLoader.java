/*
 * Loads a drawable resource through AppCompat, which can inflate vector drawables under an
 * explicit theme, and falls back to ResourcesCompat. The fallback context supplies the resources,
 * while the first context only decides whether an IllegalStateException is rethrown. The static
 * enabled flag is shared by all callers: once the AppCompat classes fail to load, every later call
 * goes straight to the legacy path.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

public final class DrawableLoader {
  // Cleared once the themed loader turns out to be missing at runtime
  public static volatile boolean enabled = true;

  public static Drawable loadDrawableFromContext(Context context, Context fallbackContext, int resId) {
    return loadDrawableWithFallback(context, fallbackContext, resId, null);
  }

  public static Drawable loadDrawableWithFallback(Context context,
      Context fallbackContext, int resId, Resources.Theme theme) {
    try {
      if (enabled) {
        return loadVectorDrawable(fallbackContext, resId, theme);
      }
    } catch (NoClassDefFoundError e) {
      // Turned off for the rest of the process; this call then continues to the legacy load below.
      enabled = false;
    } catch (IllegalStateException e) {
      // Same package name on both contexts: rethrown. Different packages: loaded through
      // ContextCompat from the fallback context, using that context's own theme rather than the
      // one passed in.
      if (context.getPackageName().equals(fallbackContext.getPackageName())) {
        throw e;
      }
      return ContextCompat.getDrawable(fallbackContext, resId);
    } catch (Resources.NotFoundException ignored) {
    }

    // Reached when enabled is false, after NoClassDefFoundError or after NotFoundException; a null
    // theme is replaced by the fallback context's theme.
    return loadLegacyDrawable(fallbackContext, resId,
        theme == null ? fallbackContext.getTheme() : theme);
  }

  public static Drawable loadVectorDrawable(Context context,
      int resId, Resources.Theme theme) {
    // Wrapping applies the given theme for this load without changing the caller's context.
    Context wrappedContext = theme != null ? new ContextThemeWrapper(context, theme) : context;
    return AppCompatResources.getDrawable(wrappedContext, resId);
  }

  public static Drawable loadLegacyDrawable(Context context,
      int resId, Resources.Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
  }

  public static Drawable loadDrawable(Context context,
      int resId, Resources.Theme theme) {
    // The same context fills both roles, so an IllegalStateException from the AppCompat path is
    // always rethrown here.
    return loadDrawableWithFallback(context, context, resId, theme);
  }
}
