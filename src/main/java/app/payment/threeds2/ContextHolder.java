package app.payment.threeds2;

import android.content.Context;

/** Holds a context for the providers and suppliers that build their values from it. */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
