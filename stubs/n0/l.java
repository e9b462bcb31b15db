// Stand-in for an emoji2 internal under R8's short name (n0.l): made with a flag and a context.
package n0;

import android.content.Context;

/** Keeps the flag and the context it was made with. */
public class l {
    public final boolean flag;
    public final Context context;

    public l(boolean flag, Context context) {
        this.flag = flag;
        this.context = context;
    }
}
