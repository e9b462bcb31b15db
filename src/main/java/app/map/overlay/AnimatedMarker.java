package app.map.overlay;

/**
 * Circle marker that also keeps its zoom on the map marker.
 */
public final class AnimatedMarker extends CircleItem {
    
    public AnimatedMarker(MarkerStyle style, int bgColor, int borderColor) {
        super(style, bgColor, borderColor);
    }
    
    @Override
    public final void setZoom(float newZoom) {
        this.zoom = newZoom;
        // CircleItem's own marker property (its circle) hides this map marker, read through MarkerOverlay.
        if (((MarkerOverlay) this).marker != null) {
            ((MarkerOverlay) this).marker.c(newZoom);
        }
    }
    
    @Override
    public final void show(GestureController gestureController) {
        super.show(gestureController);
        this.setZoom(this.zoom);
    }
}
