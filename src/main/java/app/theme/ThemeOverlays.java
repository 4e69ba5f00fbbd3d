/*
 * Builds a themed Context for a view from its XML attributes. It reads one overlay theme from
 * overlayAttrs, wraps the Context in a ContextThemeWrapper with it, then stacks any extra overlay
 * styles and finally the view's own theme attribute on top. wrap is wrapWithOverlays with no extra
 * overlays, and every TypedArray is recycled as soon as its ids are read.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Helper to wrap a Context with optional theme/style and ThemeOverlay attrs from XML. */
public abstract class ThemeOverlays {

  /**
   * Index 0 (android:theme) is the preferred view theme, and index 1 is read as its fallback.
   */
  public static final int[] themeAttrs = {
      android.R.attr.theme, 2130904352
  };
  public static final int[] overlayAttrs = {2130903919};

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    return wrapWithOverlays(context, attrs, defStyleAttr, defStyleRes, new int[0]);
  }

  public static Context wrapWithOverlays(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] overlayAttrIds) {
    TypedArray tas =
        context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // A default of 0 means the attribute is absent, whether from the XML, defStyleAttr or
    // defStyleRes.
    int overlayThemeResId = tas.getResourceId(0, 0);
    tas.recycle();

    // Wrap the Context with the primary theme overlay, if present.
    boolean sameOverlay =
        context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResId;
    // Returning here also skips the extra overlays and the view theme, so those apply only when an
    // overlay theme exists and differs from the one the context already carries.
    if (overlayThemeResId == 0 || sameOverlay) {
      // No overlay specified or same overlay already applied.
      return context;
    }
    ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, overlayThemeResId);

    // Apply any additional style overlays.
    int len = overlayAttrIds.length;
    // Zero entries stay 0 and are skipped by the loop below, so a missing attribute applies
    // nothing.
    int[] additionalOverlayThemeResIds = new int[len];
    if (overlayAttrIds.length > 0) {
      tas =
          context.obtainStyledAttributes(attrs, overlayAttrIds, defStyleAttr, defStyleRes);
      for (int i = 0; i < overlayAttrIds.length; i++) {
        additionalOverlayThemeResIds[i] = tas.getResourceId(i, 0);
      }
      tas.recycle();
    }
    for (int i = 0; i < len; i++) {
      if (additionalOverlayThemeResIds[i] != 0) {
        // With force set to true, later overlays override values set earlier on the same theme.
        contextWrapper.getTheme().applyStyle(additionalOverlayThemeResIds[i], true);
      }
    }

    // Apply view theme attributes if any were specified.
    tas = context.obtainStyledAttributes(attrs, themeAttrs);
    // This lookup passes no default style, so only attributes written on the view itself, or
    // resolved through the context theme, count.
    int viewTheme = tas.getResourceId(0, 0);
    int appTheme = tas.getResourceId(1, 0);
    tas.recycle();
    if (viewTheme == 0) {
      viewTheme = appTheme;
    }
    if (viewTheme != 0) {
      // Applied last, so the view theme wins over the overlay and the extra styles.
      contextWrapper.getTheme().applyStyle(viewTheme, true);
    }
    return contextWrapper;
  }
}
