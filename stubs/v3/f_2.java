// Stand-in for play-services-maps: CircleOptions under its short name.
package v3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The options a circle is added with: a centre, b radius in metres, c stroke width, d stroke
 * colour, e fill colour, f z-index, g visible, h clickable, i stroke pattern (null: solid).
 */
public class f_2 implements Parcelable {

    public LatLng a;
    public double b;
    public float c = 10.0F;
    public int d = 0xFF000000;
    public int e;
    public float f;
    public boolean g = true;
    public boolean h;
    public List i;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        i3.g_2.c(dest, a);
        dest.writeDouble(b);
        dest.writeFloat(c);
        dest.writeInt(d);
        dest.writeInt(e);
        dest.writeFloat(f);
        dest.writeInt(g ? 1 : 0);
        dest.writeInt(h ? 1 : 0);
        dest.writeList(i);
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            f_2 options = new f_2();
            options.a = (LatLng) i3.g_2.a(source, LatLng.CREATOR);
            options.b = source.readDouble();
            options.c = source.readFloat();
            options.d = source.readInt();
            options.e = source.readInt();
            options.f = source.readFloat();
            options.g = source.readInt() != 0;
            options.h = source.readInt() != 0;
            options.i = source.readArrayList(f_2.class.getClassLoader());
            return options;
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
