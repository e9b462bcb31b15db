// Stand-in for play-review's review service (shortened name as the code uses it): the store's
// in-app review service for an app's context. Without a Play Store on the device it answers each
// review request with a review info, and its launches show nothing and end at once.
package l7;

import android.content.Context;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
