// Written from its caller: app.wallet.handlers.CallbackAction (accept: the request written into a one-way call to a bound service).
package app.requests;

import android.os.Parcelable;

/** A request sent to a bound service: written into the call's parcel after a presence mark. */
public interface ServiceRequest extends Parcelable {
}
