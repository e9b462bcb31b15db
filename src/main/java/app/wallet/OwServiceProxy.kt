package app.wallet

import android.os.IBinder
import app.binder.BaseProxy

/** Proxy of the wallet's IOwService binder interface. */
class OwServiceProxy(remote: IBinder) : BaseProxy(remote, "com.google.android.gms.wallet.internal.IOwService", 0)
