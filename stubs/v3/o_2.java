// Stand-in for play-services-maps: PolylineOptions under its short name.
package v3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The options a polyline is added with: B points, b width, c colour, d z-index, f geodesic,
 * v start cap, w end cap.
 */
public final class o_2 implements Parcelable {

    public List B = new ArrayList<>();
    public float b = 10.0F;
    public int c = 0xFF000000;
    public float d;
    public boolean f;
    public c_2 v = new c_2(0);
    public c_2 w = new c_2(0);

    @Override
    public String toString() {
        return "PolylineOptions{points=" + (B == null ? 0 : B.size()) + ", width=" + b + ", color="
                + Integer.toHexString(c) + ", zIndex=" + d + ", geodesic=" + f + ", startCap=" + v
                + ", endCap=" + w + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List points = B == null ? new ArrayList<>() : B;
        dest.writeInt(points.size());
        for (Object point : points) {
            i3.g_2.c(dest, (LatLng) point);
        }
        dest.writeFloat(b);
        dest.writeInt(c);
        dest.writeFloat(d);
        dest.writeInt(f ? 1 : 0);
        i3.g_2.c(dest, v);
        i3.g_2.c(dest, w);
    }

    public static final Creator<o_2> CREATOR = new Creator<o_2>() {
        @Override
        public o_2 createFromParcel(Parcel source) {
            o_2 options = new o_2();
            int count = source.readInt();
            ArrayList<LatLng> points = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                points.add((LatLng) i3.g_2.a(source, LatLng.CREATOR));
            }
            options.B = points;
            options.b = source.readFloat();
            options.c = source.readInt();
            options.d = source.readFloat();
            options.f = source.readInt() != 0;
            options.v = (c_2) i3.g_2.a(source, c_2.CREATOR);
            options.w = (c_2) i3.g_2.a(source, c_2.CREATOR);
            return options;
        }

        @Override
        public o_2[] newArray(int size) {
            return new o_2[size];
        }
    };
}
