package ui.text;

import resources.CardIssuers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.vellatia.keycardbbm.R;

import theme.ViewFinder;

import styleable.TextAppearanceAttrs;

import widget.CompatTextView;

/**
 * Applies the line height from a text appearance, but only when the theme's textAllCaps resolves
 * to true; it defaults to true when unset.
 */
public final class LineHeightTextView extends CompatTextView {
    @Override
    public final void setTextAppearance(Context context, int appearanceResId) {
        super.setTextAppearance(context, appearanceResId);
        if (ViewFinder.resolveBoolean(context, R.attr.textAllCaps, true)) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(appearanceResId, TextAppearanceAttrs.ATTRS);
            // The line height is looked up at index 2 first, then at index 4
            int lineHeight = CardIssuers.readDimension(getContext(), ta, 2, -1);
            if (lineHeight < 0) {
                lineHeight = CardIssuers.readDimension(getContext(), ta, 4, -1);
            }
            // Recycled before use of the result, which is already copied into lineHeight.
            ta.recycle();
            // A negative value means neither index was set, so the current line height stays.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
