package p;

import android.view.MenuItem;

/**
 * Stand-in for androidx.appcompat's MenuItemHoverListener (shortened p.A0_2): d hears the pointer
 * leave a menu's item, g hears it enter one.
 */
public interface A0_2 {
    void d(o.l menu, MenuItem item);

    void g(o.l menu, o.n_2 item);
}
