package network;

import android.content.Context;

/** The context the payment API's HTTP response cache is made in (its cache folder). */
public final class CacheHolder {
    public final Context context;

    public CacheHolder(Context context) {
        this.context = context;
    }
}
