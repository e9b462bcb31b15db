package verification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reCAPTCHA execute request as it goes to the service: the site key, the action to score and
 * the request's timeout (ms), written in that order.
 */
public final class ExecuteRequest implements Parcelable {
    public final String siteKey;
    public final String action;
    public final long timeoutMillis;

    public ExecuteRequest(String siteKey, String action, long timeoutMillis) {
        this.siteKey = siteKey;
        this.action = action;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(siteKey);
        out.writeString(action);
        out.writeLong(timeoutMillis);
    }

    public static final Creator<ExecuteRequest> CREATOR = new Creator<ExecuteRequest>() {
        @Override
        public ExecuteRequest createFromParcel(Parcel in) {
            return new ExecuteRequest(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public ExecuteRequest[] newArray(int size) {
            return new ExecuteRequest[size];
        }
    };
}
