package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.activity: an IntentSender to start for a result, with its fill-in intent and flags. */
public final class IntentSenderRequest implements Parcelable {

    private final IntentSender intentSender;
    private final Intent fillInIntent;
    private final int flagsMask;
    private final int flagsValues;

    IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public IntentSender getIntentSender() {
        return intentSender;
    }

    public Intent getFillInIntent() {
        return fillInIntent;
    }

    public int getFlagsMask() {
        return flagsMask;
    }

    public int getFlagsValues() {
        return flagsValues;
    }

    /** Builds a request for an IntentSender. */
    public static final class Builder {
        private final IntentSender intentSender;
        private Intent fillInIntent;
        private int flagsMask;
        private int flagsValues;

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        public Builder setFillInIntent(Intent fillInIntent) {
            this.fillInIntent = fillInIntent;
            return this;
        }

        public Builder setFlags(int values, int mask) {
            flagsValues = values;
            flagsMask = mask;
            return this;
        }

        public IntentSenderRequest build() {
            return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
        }
    }

    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(Parcel in) {
            IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
            Intent fillIn = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
            return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
