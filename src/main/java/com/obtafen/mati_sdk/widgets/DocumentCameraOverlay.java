/*
 * Draws a camera overlay: a rounded rectangle in the overlay paint, an optional green corner
 * drawable and an optional document preview image, with child views drawn over all of them. Sizes,
 * margins, the rectangle, the corner radius, the paint and the corner drawable each come from a
 * delegate built around a provider from camera.ui. The static access$ and read methods expose the
 * private size getters outside the class. The preview image's bounds are set when it is assigned
 * after layout and again on every layout pass.
 */
package com.obtafen.mati_sdk.widgets;

import al.i_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import camera.ui.OverlayCenterProvider;
import camera.ui.OverlayDimensionProvider;
import camera.ui.OverlayDrawableProvider;
import camera.ui.OverlayPaintProvider;
import camera.ui.OverlayRadiusProvider;
import camera.ui.OverlayRectProvider;

public final class DocumentCameraOverlay extends View {
    /**
     * Each $delegate field pairs with a private getter below that unboxes its value. The
     * constructor chooses the provider for each one by class and index.
     */
    public final i_2 cornerRadius$delegate;
    /**
     * A null value means no preview image, and both bounds setting and drawing skip it.
     */
    public Drawable documentPreviewImage;
    public final i_2 documentPreviewImageHeight$delegate;
    public final i_2 documentPreviewImageMarginTop$delegate;
    public final i_2 documentPreviewImageWidth$delegate;
    public final i_2 greenCornerVector$delegate;
    public final i_2 margin$delegate;
    public final i_2 rect$delegate;
    public final i_2 rectHeight$delegate;
    public final i_2 rectWidth$delegate;
    /**
     * This field is set in a field initializer, which runs before the constructor body, unlike the
     * delegates assigned there.
     */
    public final i_2 paint$delegate = new i_2<>(OverlayPaintProvider.INSTANCE);
    /**
     * Provider class names do not match the values one to one: OverlayRadiusProvider serves
     * marginTop with index 1 and documentPreviewImageHeight with index 0.
     */
    public final i_2 marginTop$delegate = new i_2<>(new OverlayRadiusProvider(this, 1));
    public final float aspectRatio = 1.4166666F;
    public final float ratio = 1.7352941F;
    public final float maxSize = 999.0F;

    // Accessors used by the lazy size providers.
    public static final float access$getDocumentPreviewImageHeight(DocumentCameraOverlay overlay) {
        return overlay.getDocumentPreviewImageHeight();
    }

    public static final int access$getDocumentPreviewImageWidth(DocumentCameraOverlay overlay) {
        return overlay.getDocumentPreviewImageWidth();
    }

    public static final int access$getMargin(DocumentCameraOverlay overlay) {
        return overlay.getMargin();
    }

    public static final float access$getMarginTop(DocumentCameraOverlay overlay) {
        return overlay.getMarginTop();
    }

    public static final int access$getRectHeight(DocumentCameraOverlay overlay) {
        return overlay.getRectHeight();
    }

    public static final int access$getRectWidth(DocumentCameraOverlay overlay) {
        return overlay.getRectWidth();
    }

    /**
     * Delegate values are held as Number and converted here, so a provider may return any numeric
     * type. The int getters truncate a float value toward zero.
     */
    private final int getDocumentPreviewImageMarginTop() {
        return ((Number) this.documentPreviewImageMarginTop$delegate.getValue()).intValue();
    }

    private final float getDocumentPreviewImageHeight() {
        return ((Number) this.documentPreviewImageHeight$delegate.getValue()).floatValue();
    }

    private final int getDocumentPreviewImageWidth() {
        return ((Number) this.documentPreviewImageWidth$delegate.getValue()).intValue();
    }

    private final RectF getRect() {
        return (RectF) this.rect$delegate.getValue();
    }

    private final float getCornerRadius() {
        return ((Number) this.cornerRadius$delegate.getValue()).floatValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final int getRectWidth() {
        return ((Number) this.rectWidth$delegate.getValue()).intValue();
    }

    private final int getRectHeight() {
        return ((Number) this.rectHeight$delegate.getValue()).intValue();
    }

    private final int getMargin() {
        return ((Number) this.margin$delegate.getValue()).intValue();
    }

    private final float getMarginTop() {
        return ((Number) this.marginTop$delegate.getValue()).floatValue();
    }

    private final VectorDrawableCompat getGreenCornerVector() {
        return (VectorDrawableCompat) this.greenCornerVector$delegate.getValue();
    }

    public final Drawable getDocumentPreviewImage() {
        return this.documentPreviewImage;
    }

    public final void setDocumentPreviewImage(Drawable drawable) {
        this.documentPreviewImage = drawable;
        // Before the first layout, getWidth is 0. In that case the drawable is only stored, and
        // onLayout sets its bounds later.
        if (getWidth() == 0) {
            return;
        }
        Drawable drawable2 = this.documentPreviewImage;
        if (drawable2 != null) {
            // The bounds are inset by twice the margin on each side: with width 1080 and margin
            // 40, left is 80 and right is 1000. Top is the preview margin top, and bottom adds
            // ag.d_2.I0 of the preview height.
            drawable2.setBounds(getMargin() * 2, getDocumentPreviewImageMarginTop(), getWidth() - (getMargin() * 2), getDocumentPreviewImageMarginTop() + ag.d_2.I0(getDocumentPreviewImageHeight()));
        }
        // Requests a redraw so dispatchDraw paints the newly bounded image.
        invalidate();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        Drawable drawable = this.documentPreviewImage;
        // This uses the same bounds formula as setDocumentPreviewImage, so the image lands in the
        // same place whichever one runs last.
        if (drawable != null) {
            drawable.setBounds(getMargin() * 2, getDocumentPreviewImageMarginTop(), getWidth() - (getMargin() * 2), getDocumentPreviewImageMarginTop() + ag.d_2.I0(getDocumentPreviewImageHeight()));
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ll.i_2.f(canvas, "canvas");
        // The drawing order sets the layers: the rectangle first, then the corner drawable, then
        // the preview image, and child views last through super.dispatchDraw, so children sit on
        // top of the overlay.
        canvas.drawRoundRect(getRect(), getCornerRadius(), getCornerRadius(), getPaint());
        VectorDrawableCompat greenCornerVector = getGreenCornerVector();
        // The corner drawable may be null, in which case only the rectangle and the image are
        // drawn.
        if (greenCornerVector != null) {
            greenCornerVector.draw(canvas);
        }
        Drawable drawable = this.documentPreviewImage;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    public DocumentCameraOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ll.i_2.c(context);
        // Each delegate gets a provider built with this view and an index. The same class appears
        // with different indices for different values, for example OverlayDimensionProvider with 1
        // for margin, 2 for rectWidth and 0 for cornerRadius.
        this.margin$delegate = new i_2<>(new OverlayDimensionProvider(this, 1));
        this.rectWidth$delegate = new i_2<>(new OverlayDimensionProvider(this, 2));
        this.rectHeight$delegate = new i_2<>(new OverlayDrawableProvider(this, 1));
        this.rect$delegate = new i_2<>(new OverlayRectProvider(this, 1));
        this.cornerRadius$delegate = new i_2<>(new OverlayDimensionProvider(this, 0));
        this.documentPreviewImageWidth$delegate = new i_2<>(new OverlayRectProvider(this, 0));
        this.documentPreviewImageMarginTop$delegate = new i_2<>(new OverlayCenterProvider(this, 0));
        this.documentPreviewImageHeight$delegate = new i_2<>(new OverlayRadiusProvider(this, 0));
        this.greenCornerVector$delegate = new i_2<>(new OverlayDrawableProvider(this, 0));
    }

    // The accessors under the names the size providers (camera/ui) call
    public static float readDocumentPreviewImageHeight(DocumentCameraOverlay overlay) {
        // Each read method forwards to the matching access$ method, which calls the private
        // getter, so both names return the same delegate value.
        return access$getDocumentPreviewImageHeight(overlay);
    }

    public static int readDocumentPreviewImageWidth(DocumentCameraOverlay overlay) {
        return access$getDocumentPreviewImageWidth(overlay);
    }

    public static int readMargin(DocumentCameraOverlay overlay) {
        return access$getMargin(overlay);
    }

    public static float readMarginTop(DocumentCameraOverlay overlay) {
        return access$getMarginTop(overlay);
    }

    public static int readRectHeight(DocumentCameraOverlay overlay) {
        return access$getRectHeight(overlay);
    }

    public static int readRectWidth(DocumentCameraOverlay overlay) {
        return access$getRectWidth(overlay);
    }
}
