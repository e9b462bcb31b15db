package menuitems;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of a list of menu items: its header, the items and the exit button, assigned
 * after construction by the screen workflow.
 */
public final class MenuItemsScreen extends ScreenController {
    public ValuePresenter headerValue;
    public ListPresenter2 items;
    public MappedPresenter exitSubject;

    public MenuItemsScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
