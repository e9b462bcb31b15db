/*
 * Pairs a marker drawable with the width and height addMarker rasterizes it at.
 */
package app.widget

import android.graphics.drawable.Drawable

data class IconDescription(val drawable: Drawable?, val width: Int, val height: Int)
