/*
 * Holds everything a RoundedShapeDrawable needs to draw: its shape model, shadow helper,
 * elevation, four tint lists, tint mode, bounds, scale, alpha, translation, rotation, padding,
 * inset, clipping flag and paint style. One constructor starts from a shape model with default
 * values, and the other copies another state.
 */
package app.ui.view;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shadow.ShadowHelper;

/**
 * Shared state of RoundedShapeDrawables; each newDrawable call makes a new drawable over this
 * same state.
 */
public final class ShapeState extends Drawable.ConstantState {
    // Drawable state properties.
    public ShapeModel shapeModel;
    public ShadowHelper shadowHelper;
    public float elevation;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList textTint = null;
    public ColorStateList rippleTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1F;
    public float scaleY = 1F;
    public int alpha = 255;
    public float translationX = 0F;

    public float translationY = 0F;
    public float rotation = 0F;
    public int paddingX = 0;
    public int paddingY = 0;
    public int insetX = 0;
    public int insetY = 0;
    public boolean clipped = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    @Override
    public final int getChangingConfigurations() {
        // Reports no configuration kinds that this state depends on.
        return 0;
    }

    // Copies every property of the given state.
    public ShapeState(ShapeState model) {
        shapeModel = model.shapeModel;
        shadowHelper = model.shadowHelper;
        elevation = model.elevation;
        fillTint = model.fillTint;
        strokeTint = model.strokeTint;
        tintMode = model.tintMode;
        rippleTint = model.rippleTint;
        alpha = model.alpha;
        scaleX = model.scaleX;
        insetX = model.insetX;
        paddingX = model.paddingX;
        clipped = model.clipped;
        scaleY = model.scaleY;
        translationX = model.translationX;
        translationY = model.translationY;
        rotation = model.rotation;
        paddingY = model.paddingY;
        insetY = model.insetY;
        textTint = model.textTint;
        paintStyle = model.paintStyle;
        // Every other field copies the reference or value, so the model, tints and shadow helper
        // stay shared; bounds alone gets a new Rect, so changing one state's bounds leaves the
        // other alone, and a null bounds stays null.
        if (model.bounds != null) {
            bounds = new Rect(model.bounds);
        }
    }

    /**
     * Fields not set here keep their initializers: alpha 255, both scales 1, tint mode SRC_IN,
     * paint style FILL_AND_STROKE, no tints or bounds, and zero elevation, translation, rotation,
     * padding and inset.
     */
    public ShapeState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        shadowHelper = null;
    }

    @Override
    public final Drawable newDrawable() {
        RoundedShapeDrawable drawable = new RoundedShapeDrawable(this);
        drawable.pathDirty = true;
        return drawable;
    }
}
