// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 15): the arguments the bank account screen opens the Financial Connections sheet with.
package app.financial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the Financial Connections sheet is opened for: the session's client secret and the
 * publishable key (and connected account, when there is one) it is fetched with.
 */
public final class FinancialArgs implements Parcelable {
    public final String clientSecret;
    public final String publishableKey;
    public final String stripeAccountId;

    public FinancialArgs(String clientSecret, String publishableKey, String stripeAccountId) {
        this.clientSecret = clientSecret;
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientSecret);
        dest.writeString(publishableKey);
        dest.writeString(stripeAccountId);
    }

    public static final Creator<FinancialArgs> CREATOR = new Creator<FinancialArgs>() {
        @Override
        public FinancialArgs createFromParcel(Parcel in) {
            return new FinancialArgs(in.readString(), in.readString(), in.readString());
        }

        @Override
        public FinancialArgs[] newArray(int size) {
            return new FinancialArgs[size];
        }
    };
}
