package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;

/**
 * A request to start an IntentSender for a result: the sender, the intent that fills in its
 * blanks (may be null) and the flag mask and values applied to it (the same request as androidx's
 * IntentSenderRequest, built directly).
 */
public final class LaunchRequest {
    private final IntentSender intentSender;
    private final Intent fillInIntent;
    private final int flagsMask;
    private final int flagsValues;

    public LaunchRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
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
}
