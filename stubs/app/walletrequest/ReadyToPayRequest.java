// Stand-in for play-services-wallet's IsReadyToPayRequest under the name app.holder.TaggedDispatcher (kind 14) uses:
// the request parcel of an isReadyToPay call, carrying the request JSON.
package app.walletrequest;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReadyToPayRequest implements Parcelable {
    /** The request as JSON (Google Pay's isReadyToPay request object); null when none was given. */
    public String json;

    public ReadyToPayRequest() {
    }

    public ReadyToPayRequest(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<ReadyToPayRequest> CREATOR = new Creator<ReadyToPayRequest>() {
        @Override
        public ReadyToPayRequest createFromParcel(Parcel source) {
            return new ReadyToPayRequest(source.readString());
        }

        @Override
        public ReadyToPayRequest[] newArray(int size) {
            return new ReadyToPayRequest[size];
        }
    };
}
