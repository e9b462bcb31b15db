// Gives the presenters the context whose clipboard service they copy codes to.
package app.phone2;

import android.content.Context;

public final class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }
}
