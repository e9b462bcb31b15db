// Stand-in for play-services-maps: Cap (the shape a polyline ends with) under its short name.
package v3;

import android.os.Parcel;
import android.os.Parcelable;

/** A line cap by type: 0 butt, 1 square, 2 round. */
public class c_2 implements Parcelable {

    public final int a;

    public c_2(int type) {
        this.a = type;
    }

    @Override
    public String toString() {
        return "[Cap: type=" + a + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel source) {
            return new c_2(source.readInt());
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
