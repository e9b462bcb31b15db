// Stand-in for androidx.appcompat's MenuBuilder.Callback under R8's short name (o.j_2).
package o;

import android.view.MenuItem;

/** Told of a menu's events: e when an item is selected (true when handled), g when the menu's mode changes. */
public interface j_2 {
    boolean e(l menu, MenuItem item);

    void g(l menu);
}
