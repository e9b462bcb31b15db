package service;

import android.os.Parcel;
import android.os.Parcelable;

/** The request of a remote call, written into the call's parcel as key and value strings. */
public class RequestData implements Parcelable {
    public final String key;
    public final String value;

    public RequestData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    protected RequestData(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<RequestData> CREATOR = new Creator<RequestData>() {
        @Override
        public RequestData createFromParcel(Parcel in) {
            return new RequestData(in);
        }

        @Override
        public RequestData[] newArray(int size) {
            return new RequestData[size];
        }
    };
}
