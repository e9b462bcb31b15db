// Stand-in for play-services-maps: BitmapDescriptor under its short name.
package v3;

import android.graphics.Bitmap;

/** A marker image: its handle a wraps the bitmap the map draws. */
public final class b_2 {

    public final Y2.b_2 a;

    public b_2(Y2.b_2 handle) {
        this.a = handle;
    }

    /** The descriptor of a bitmap (BitmapDescriptorFactory.fromBitmap). */
    public b_2(Bitmap bitmap) {
        this(new Y2.d_2(bitmap));
    }
}
