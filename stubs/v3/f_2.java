// Stand-in for play-services-maps: CircleOptions under its short name.
package v3;

import android.os.Parcel;
import android.os.Parcelable;

/** The options a circle is added to the map with (the map's defaults: none is set by the callers). */
public final class f_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
