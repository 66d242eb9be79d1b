/*
 * Mutable holder of graphics layer properties, kept in public fields that callers read and write
 * directly.
 */
package ui.layout;

import graphics.TransformOrigins;

public final class GraphicsLayerState {
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public long transformOrigin;
    public float shadowElevation;
    public float rotationZ;
    public float cameraDistance;
    public float alpha;

    /**
     * Scale starts at 1 and camera distance at 8. Alpha and the other floats keep Java's default
     * of 0, and the origin comes from TransformOrigins.defaultOrigin.
     */
    public GraphicsLayerState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int marker = TransformOrigins.marker;
        this.transformOrigin = TransformOrigins.defaultOrigin;
    }
}
