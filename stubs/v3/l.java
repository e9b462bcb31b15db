// Stand-in for play-services-maps: MarkerOptions under its short name.
package v3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * The options a marker is added with: a position, d icon, e/f anchor, g draggable, i flat,
 * v visible, E z-index, H marker type (1: an advanced marker).
 */
public class l implements Parcelable {

    public LatLng a;
    public b_2 d;
    public float e = 0.5F;
    public float f = 1.0F;
    public boolean g;
    public boolean i;
    public boolean v = true;
    public int E;
    public int H;

    @Override
    public String toString() {
        return "MarkerOptions{position=" + a + ", anchor=(" + e + ", " + f + "), draggable=" + g + ", flat=" + i
                + ", visible=" + v + ", zIndex=" + E + ", type=" + H + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        i3.g_2.c(dest, a);
        dest.writeStrongBinder(d == null || d.a == null ? null : d.a.asBinder());
        dest.writeFloat(e);
        dest.writeFloat(f);
        dest.writeInt(g ? 1 : 0);
        dest.writeInt(i ? 1 : 0);
        dest.writeInt(v ? 1 : 0);
        dest.writeInt(E);
        dest.writeInt(H);
    }

    public static final Creator<l> CREATOR = new Creator<l>() {
        @Override
        public l createFromParcel(Parcel source) {
            l options = new l();
            options.a = (LatLng) i3.g_2.a(source, LatLng.CREATOR);
            Y2.b_2 icon = Y2.d_2.V(source.readStrongBinder());
            options.d = icon == null ? null : new b_2(icon);
            options.e = source.readFloat();
            options.f = source.readFloat();
            options.g = source.readInt() != 0;
            options.i = source.readInt() != 0;
            options.v = source.readInt() != 0;
            options.E = source.readInt();
            options.H = source.readInt();
            return options;
        }

        @Override
        public l[] newArray(int size) {
            return new l[size];
        }
    };
}
