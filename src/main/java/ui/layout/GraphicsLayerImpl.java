/*
 * Declares the operations a graphics layer implementation must provide: applying transform,
 * shadow, alpha, camera, shape, direction and density properties in a single configure call,
 * recording drawing content, drawing into bounds, testing whether a position lies inside, setting
 * size, pivot and a colour filter, looking up an outline, and invalidate, reset and discard.
 */
package ui.layout;

import drawing.DrawBlock;
import functions.SingleArgFunction;
import geometry.Bounds;
import graphics.FilterSpec;
import graphics.ShapeSpec;
import unit.DensityInfo;
import unit.DirectionKind;

public interface GraphicsLayerImpl {
    void setColorFilter(FilterSpec color);

    long getOutline(boolean includeColor, long position);

    void setSize(long compositingStrategy);

    void discard();

    void invalidate();

    void setPivot(long shapeClip);

    void draw(Bounds pivot, boolean isScaleDependent);

    boolean isInside(long position);

    void recordDrawing(DrawBlock pivot, SingleArgFunction block);

    /**
     * Arguments are positional and many share a type, so callers must pass them in exactly this
     * order.
     */
    void configure(
            float scaleX,
            float scaleY,
            float translationX,
            float translationY,
            float rotationZ,
            float shadowElevation,
            float alpha,
            float cameraDistance,
            float rotationX,
            float rotationY,
            long transformOrigin,
            ShapeSpec pivotOffset,
            boolean shape,
            long outlineRect,
            long outlineTopLeft,
            DirectionKind renderEffect,
            DensityInfo radius);

    void reset();
}
