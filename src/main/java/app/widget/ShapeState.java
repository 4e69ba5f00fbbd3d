package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import anim.AnimatorState;

/**
 * Shared state behind ShapedDrawable. Drawables built from one instance share its shape, tints,
 * overlay and animator state.
 */
public class ShapeState extends Drawable.ConstantState {

    public ShapeModel shape;
    public ColorStateList backgroundTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList iconTint = null;
    public android.graphics.PorterDuff.Mode tintMode;
    public Rect bounds;
    public float cornerRadius;
    public int alpha;
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;
    public int paddingLeft;
    public int paddingTop;
    public Paint.Style paintStyle;
    public ShapeOverlay drawableState;
    public AnimatorState animatorState;

    /**
     * Defaults are SRC_IN tint mode, full alpha of 255, unit scale, zero offset and padding, and
     * FILL_AND_STROKE paint.
     */
    public ShapeState(ShapeModel shape) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.offsetX = 0.0F;
        this.offsetY = 0.0F;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        this.animatorState = null;
    }

    public ShapeState(ShapeState orig) {
        this.backgroundTint = null;
        this.strokeTint = null;
        this.iconTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.offsetX = 0.0F;
        this.offsetY = 0.0F;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = orig.shape;
        this.drawableState = orig.drawableState;
        this.animatorState = orig.animatorState;
        this.cornerRadius = orig.cornerRadius;
        this.backgroundTint = orig.backgroundTint;
        this.strokeTint = orig.strokeTint;
        this.tintMode = orig.tintMode;
        this.iconTint = orig.iconTint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.paddingTop = orig.paddingTop;
        this.scaleY = orig.scaleY;
        this.offsetX = orig.offsetX;
        this.offsetY = orig.offsetY;
        this.paddingLeft = orig.paddingLeft;
        this.paintStyle = orig.paintStyle;
        // Bounds are the only field copied deeply. All other object fields stay shared with orig.
        if (orig.bounds != null) {
            this.bounds = new Rect(orig.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Every drawable built here starts with both mutation flags set.
        ShapedDrawable drawable = new ShapedDrawable(this);
        drawable.mutated = true;
        drawable.constantStateMutated = true;
        return drawable;
    }
}
