package app.material;

import V.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import m.H_2;

/**
 * Button that can swap its tint for one built from three theme colors.
 */
public final class ThemeTintButton extends H_2
{
    /**
     * Rows pair with the colors array by index. A ColorStateList takes the first row that matches,
     * so row order and color order must change together.
     */
    public static final int[][] stateColors = {
            { android.R.attr.state_enabled, android.R.attr.state_checked },
            { android.R.attr.state_enabled, -android.R.attr.state_checked },
            { -android.R.attr.state_enabled, android.R.attr.state_checked },
            { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public ThemeTintButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Built once and cached, so later calls return the same list.
        if (themeTintList == null)
        {
            int[] colors = new int[4];
            int colorControlActivated = R1.a_2.s(this, 2130903309);
            int colorOnSurface = R1.a_2.s(this, 2130903329);
            int colorSurface = R1.a_2.s(this, 2130903352);
            // Enabled and checked uses alpha 1.0. The other rows use 0.54 or 0.38 with
            // colorOnSurface.
            colors[0] = R1.a_2.N(colorSurface, 1.0F, colorControlActivated);
            colors[1] = R1.a_2.N(colorSurface, 0.54F, colorOnSurface);
            colors[2] = R1.a_2.N(colorSurface, 0.38F, colorOnSurface);
            colors[3] = R1.a_2.N(colorSurface, 0.38F, colorOnSurface);
            themeTintList = new ColorStateList(stateColors, colors);
        }
        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Reapplies the themed tint on attach only while the flag is set and b_2.a(this) returns
        // null.
        if (useMaterialThemeColors && b_2.a(this) == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors)
            b_2.c(this, getMaterialThemeColorsTintList());
        else
            b_2.c(this, null);
    }
}
