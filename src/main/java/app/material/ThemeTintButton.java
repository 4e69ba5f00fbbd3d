/*
 * Tints a radio button's button drawable with a color state list built from theme colors, or
 * removes that tint. setUseMaterialThemeColors stores the flag and either applies the list from
 * getMaterialThemeColorsTintList or clears the tint. The list is built on first request and cached
 * in themeTintList. onAttachedToWindow applies it again when the flag is set but the button has no
 * tint.
 */
package app.material;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class ThemeTintButton extends AppCompatRadioButton
{
    /**
     * Each row is a state set, matched by index to the colors built below; ColorStateList picks
     * the first row whose states all match, so the order of enabled and checked pairs matters.
     */
    public static final int[][] stateColors = {
            { android.R.attr.state_enabled, android.R.attr.state_checked },
            { android.R.attr.state_enabled, -android.R.attr.state_checked },
            { -android.R.attr.state_enabled, android.R.attr.state_checked },
            { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    /**
     * Cache for the built list; stays null until the first call with the flag set.
     */
    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public ThemeTintButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        // Built only once, so theme colors resolved now stay in use for the life of this view.
        if (themeTintList == null)
        {
            int[] colors = new int[4];
            int colorControlActivated = com.google.android.material.color.MaterialColors.getColor(this, 2130903309);
            int colorOnSurface = com.google.android.material.color.MaterialColors.getColor(this, 2130903329);
            int colorSurface = com.google.android.material.color.MaterialColors.getColor(this, 2130903352);
            // MaterialColors.layer blends the second color over the surface color at the given
            // alpha: enabled and checked gets the full first color, while enabled and unchecked
            // gets the second at 0.54.
            colors[0] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            colors[1] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            // Both disabled states, checked or not, share the same 0.38 blend.
            colors[2] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            colors[3] = com.google.android.material.color.MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            themeTintList = new ColorStateList(stateColors, colors);
        }
        return themeTintList;
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Reapplies the themed tint on attach only while the flag is set and CompoundButtonCompat.getButtonTintList(this) returns
        // null.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        // The flag is stored before the tint changes so that onAttachedToWindow sees the latest
        // choice.
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors)
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        else
            CompoundButtonCompat.setButtonTintList(this, null);
    }
}
