package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.appcompat's CascadingMenuPopup (shortened o.f_2): f is the handler its
 * submenu actions are posted to (with the menu as token), v the menus it shows, outermost first.
 */
public class f_2 {
    public final Handler f = new Handler(Looper.getMainLooper());
    public final List<e_2> v = new ArrayList<>();
    /** Set while a menu is closed from a hover action, so it closes without animation. */
    public boolean closeImmediately;
}
