package o;

import android.content.Context;

/**
 * Stand-in for androidx.appcompat's MenuPresenter (shortened o.x_2): the calls a menu makes on a
 * presenter that shows its items.
 */
public interface x_2 {
    /** initForMenu: the presenter is given the menu it presents. */
    void b(Context context, l menu);

    /** flagActionItems: whether the presenter sorted the items into action items. */
    boolean c();

    /** onSubMenuSelected: whether the presenter opened the submenu itself. */
    boolean d(D_2 subMenu);

    /** updateMenuView: the menu's items changed. */
    void e();

    /** expandItemActionView: whether the item's action view was expanded. */
    boolean g(n_2 item);

    /** collapseItemActionView: whether the item's action view was collapsed. */
    boolean j(n_2 item);

    /** onCloseMenu: the menu was closed. */
    void k(l menu, boolean allMenusAreClosing);
}
