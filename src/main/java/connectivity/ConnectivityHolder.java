package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

/** Keeps the system connectivity manager that the current network type is read from. */
public final class ConnectivityHolder {
    public final ConnectivityManager manager;

    public ConnectivityHolder(Context context) {
        this.manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
