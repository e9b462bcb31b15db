/*
 * Produces a Bitmap for a given Context through its single method.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProvider {
	Bitmap createBitmap(Context context);
}
