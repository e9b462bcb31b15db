// Written from its callers: app.holder.TaggedDispatcher sends it, after the callback, as the request parcel of a one-way remote call.
package app.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The request of a one-way call to a remote Google service: its arguments in a bundle (empty unless set). */
public class RemoteRequest implements Parcelable {
    public Bundle arguments = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(arguments);
    }

    public static final Creator<RemoteRequest> CREATOR = new Creator<RemoteRequest>() {
        @Override
        public RemoteRequest createFromParcel(Parcel source) {
            RemoteRequest request = new RemoteRequest();
            Bundle bundle = source.readBundle(RemoteRequest.class.getClassLoader());
            request.arguments = bundle == null ? new Bundle() : bundle;
            return request;
        }

        @Override
        public RemoteRequest[] newArray(int size) {
            return new RemoteRequest[size];
        }
    };
}
