package app.wallet;

import android.os.IBinder;
import app.binder.BaseProxy;

/** The local end of the bound wallet service ("com.google.android.gms.wallet.internal.IOwService"). */
public final class WalletService extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.wallet.internal.IOwService";

    public WalletService(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}
