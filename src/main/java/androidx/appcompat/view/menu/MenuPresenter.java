package androidx.appcompat.view.menu;

import menu.MenuBuilder;

/** Stand-in for androidx.appcompat's MenuPresenter: shows a menu; its callback hears sub-menus open and menus close. */
public interface MenuPresenter {

    /** Told when a sub-menu opens (true when handled) and when the menu closes. */
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }

    void setCallback(Callback callback);
}
