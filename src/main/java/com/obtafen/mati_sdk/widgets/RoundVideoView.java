/*
 * Hosts a TextureView that fills the layout and clips everything its children draw to a Path. The
 * centre, radius and path each come from a camera.ui provider held in an i_2 and read through
 * getValue. The static read methods give those providers access to the private getters.
 */
package com.obtafen.mati_sdk.widgets;

import al.i_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import camera.ui.RoundVideoClipPathProvider;
import camera.ui.RoundVideoHalfHeightProvider;
import camera.ui.RoundVideoHalfWidthProvider;
import camera.ui.RoundVideoRadiusProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * A TextureView wrapper whose content is clipped to a shape path.
 */
public final class RoundVideoView extends FrameLayout {
    /**
     * Added as a child in the constructor; it uses the view's own context.
     */
    public final TextureView textureView = new TextureView(getContext());
    public final i_2 centerXLazy  =  new i_2(new RoundVideoHalfWidthProvider(this)  );
    public final i_2 centerYLazy  =  new i_2(new RoundVideoHalfHeightProvider(this)  );
    public final i_2 radiusLazy  =  new i_2(new RoundVideoRadiusProvider(this) );
    public final i_2 shapePathLazy  =  new i_2(new RoundVideoClipPathProvider(this)  );

    public RoundVideoView(Context context,  AttributeSet attributeSet)  {
        super(context, attributeSet, 0) ;
        // Match-parent size so the texture covers the whole area the clip path applies to.
        textureView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) ;
        this.addView(textureView) ;
    }

    private  float getCenterX(){
        return ((Number)centerXLazy.getValue()).floatValue();
    }

    private  float getCenterY() {
        return ((Number)centerYLazy.getValue()).floatValue() ;
    }

    private  float getRadius() {
        return ((Number)radiusLazy.getValue()).floatValue() ;
    }

    private  Path getShapePath() {
        return (Path)shapePathLazy.getValue() ;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The clip is set before the children draw, so texture content outside the path is not
        // shown.
        canvas.clipPath(this.getShapePath()) ;
        super.dispatchDraw(canvas) ;
    }

    // The sizes the clip providers (camera/ui) read
    public static float readCenterX(RoundVideoView view) {
        return view.getCenterX();
    }

    public static float readCenterY(RoundVideoView view) {
        return view.getCenterY();
    }

    public static float readRadius(RoundVideoView view) {
        return view.getRadius();
    }
}
