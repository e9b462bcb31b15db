package app.payments;

import android.os.Parcel;
import android.os.Parcelable;

/** A wallet payment-data request: the request JSON the wallet service is asked to fulfil. */
public final class PaymentRequest implements Parcelable {
    public final String json;

    private PaymentRequest(String json) {
        this.json = json;
    }

    public static PaymentRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null!");
        }
        return new PaymentRequest(json);
    }

    public String toJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel source) {
            return new PaymentRequest(source.readString());
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };
}
