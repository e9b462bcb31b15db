package menuview;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

/** Presents a menu in an action menu view; its callback hears sub-menus open and the menu close. */
public class ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;

    /** Binds the presenter to the menu it shows. */
    public void initForMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }
}
