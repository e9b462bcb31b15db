package app.map.overlay;

import android.graphics.Bitmap;

import app.repository.Repository;

/**
 * Marker icon with its size and anchor, taken from a bitmap.
 */
public final class MarkerStyle {
    public final v3.b_2 icon;
    public final int byteCount;
    public final int width, height;
    public float anchorU, anchorV;

    public MarkerStyle(Bitmap bitmap) {
        this.icon = Repository.toDescriptor(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorU = 0.5F;
        // For a tall bitmap the vertical anchor sits half a width above the bottom, at the centre
        // of its top square; e.g. 40×60 gives (60−20)/60 ≈ 0.667. A wide bitmap gives a value
        // below 0.5.
        if (this.width != this.height) {
            this.anchorV = (this.height - this.width * 0.5F) / this.height;
        } else {
            this.anchorV = 0.5F;
        }
    }

    /**
     * The variant argument is ignored; the anchor is always the centre.
     */
    public MarkerStyle(Bitmap bitmap, int variant) {
        this.icon = Repository.toDescriptor(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorU = 0.5F;
        this.anchorV = 0.5F;
    }

    /** The anchor (anchorU, anchorV) under the names the style factories use. */
    public float getAnchorX() {
        return anchorU;
    }

    public void setAnchorX(float anchorX) {
        this.anchorU = anchorX;
    }

    public float getAnchorY() {
        return anchorV;
    }

    public void setAnchorY(float anchorY) {
        this.anchorV = anchorY;
    }
}
