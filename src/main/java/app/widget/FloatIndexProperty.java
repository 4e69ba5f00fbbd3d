package app.widget;

import com.google.android.material.button.MaterialButton;

import support.CornerListener;

/**
 * Animates the corner value at one index of a drawable's cornerValues.
 */
public final class FloatIndexProperty extends com.bumptech.glide.c_2 {
    public final int index;

    public FloatIndexProperty(int i) {
        super(12);
        this.index = i;
    }

    @Override
    public final void Q(Object obj, float value) {
        ShapedDrawable drawable = (ShapedDrawable) obj;
        float[] values = drawable.cornerValues;
        // Nothing happens when the array is null or the value is unchanged.
        if (values != null) {
            int i = this.index;
            if (values[i] != value) {
                values[i] = value;
                CornerListener listener = drawable.cornerListener;
                if (listener != null) {
                    // Truncated to 11% of the corner size, so a size of 100 gives 11. The button
                    // is updated only when this differs.
                    int cornerRadius = (int) (drawable.getCornerSize() * 0.11F);
                    MaterialButton button = (MaterialButton) listener.button;
                    if (button.x != cornerRadius) {
                        button.x = cornerRadius;
                        button.k();
                        button.invalidate();
                    }
                }
                drawable.invalidateSelf();
            }
        }
    }

    @Override
    public final float v(Object obj) {
        float[] values = ((ShapedDrawable) obj).cornerValues;
        // A drawable without corner values reads as 0.
        return values != null ? values[this.index] : 0.0F;
    }
}
