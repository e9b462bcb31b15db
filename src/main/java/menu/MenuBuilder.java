package menu;

import androidx.appcompat.view.menu.MenuPresenter;

import java.util.ArrayList;
import java.util.List;

/** A menu that its presenters show; closing it tells their callbacks, a sub-menu closes through its root. */
public class MenuBuilder {
    private final List<MenuPresenter.Callback> callbacks = new ArrayList<>();
    private boolean closing;

    /** The callback hears this menu close. */
    public void addCallback(MenuPresenter.Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** The menu at the top of this one's chain; a plain menu is its own root. */
    public MenuBuilder rootMenu() {
        return this;
    }

    /** Closes the menu once, telling each callback; allMenusAreClosing says the whole menu chain goes. */
    public final void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (MenuPresenter.Callback callback : new ArrayList<>(callbacks)) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
        if (allMenusAreClosing && rootMenu() != this) {
            rootMenu().close(true);
        }
        closing = false;
    }
}
